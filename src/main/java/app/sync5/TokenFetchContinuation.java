/*
 * Resumes a suspended fetch from the wallpaper repository. It calls fetchContent again with itself
 * and, once a value arrives without suspending, wraps it in a Wallpaper.
 */
package app.sync5;

import app.settings.kind.Wallpaper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class TokenFetchContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final WallpaperContentRepository repository;

    public TokenFetchContinuation(final WallpaperContentRepository repository, final Continuation $completion) {
        super($completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Only the sign bit is set, for example label 1 becomes 0x80000001, and the low bits stay
        // as they were.
        this.label |= Integer.MIN_VALUE;
        final Object fetchContent = this.repository.fetchContent(this);
        // The suspension marker goes back to the caller unchanged. The Wallpaper is built only on
        // a later resume.
        if (fetchContent == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return fetchContent;
        }
        // The fetched value must be a String or null, otherwise the cast throws
        // ClassCastException.
        return new Wallpaper((String)fetchContent);
    }
}
