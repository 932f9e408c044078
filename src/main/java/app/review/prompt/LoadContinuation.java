/*
 * Resume frame for ContentLoader.loadContent, with item and owner slots that this class leaves
 * unset. Each resumption saves the result, sets the top bit of label while keeping the step bits,
 * and calls loadContent again with a null argument and this frame.
 */
package app.review.prompt;

import app.ads.state.ContentHintSettingsValue;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public ContentHintSettingsValue item;
    public ContentLoader owner;
    public Object result;
    public int label;
    public final ContentLoader delegate;

    public LoadContinuation(ContentLoader contentLoader, Continuation continuation) {
        super(continuation);
        this.delegate = contentLoader;
    }

    @Override
    public final Object invokeSuspend(Object m$r8$arg) {
        result = m$r8$arg;
        int i = label;
        label = i | Integer.MIN_VALUE;
        return delegate.loadContent(null, this);
    }
}
