/*
 * Continuation frame for PreviewImageResolver.resolvePreviewUrl: when resumed, it re-enters the
 * resolver and wraps the string result in a PushImageUrl.
 */
package app.fetch;

import app.wallpaper.type.PushImageUrl;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final PreviewImageResolver source;

    public FetchContinuation(PreviewImageResolver previewImageResolver, Continuation continuation2) {
        super(continuation2);
        this.source = previewImageResolver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as a resumption of this continuation
        this.label |= Integer.MIN_VALUE;
        Object resolvePreviewUrl = this.source.resolvePreviewUrl(null, this);
        // If the resolver suspends again, the marker goes up unchanged so the caller suspends as
        // well.
        if (resolvePreviewUrl == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return resolvePreviewUrl;
        }
        String str = (String) resolvePreviewUrl;
        // A null URL gives null, not a PushImageUrl holding null.
        if (str != null) {
            return new PushImageUrl(str);
        }
        return null;
    }
}
