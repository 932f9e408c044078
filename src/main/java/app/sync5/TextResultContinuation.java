/*
 * Continuation that loads local content through CombinedContentRepository.loadLocalContentOnIo and
 * wraps it in a TextResult.
 */
package app.sync5;

import state.TextResult;

public final class TextResultContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object L$0;
    public int label;
    public final CombinedContentRepository L$1;

    public TextResultContinuation(CombinedContentRepository combinedContentRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.L$1 = combinedContentRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.L$0 = object;
        this.label |= Integer.MIN_VALUE;
        Object access$loadLocalContentOnIo = this.L$1.loadLocalContentOnIo(this);
        // If the load suspends, the COROUTINE_SUSPENDED marker is passed up unchanged so the
        // caller suspends too.
        if (access$loadLocalContentOnIo == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return access$loadLocalContentOnIo;
        }
        // Otherwise the value must be a String, and null also passes the cast; any other type
        // throws ClassCastException.
        return new TextResult((String) access$loadLocalContentOnIo);
    }
}
