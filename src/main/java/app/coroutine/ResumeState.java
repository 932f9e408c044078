package app.coroutine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResumeState extends ContinuationImpl {
    public DeepLinkRouter L$0;
    public int label;
    public Object result;
    public final /* synthetic */ DeepLinkRouter this$0;

    public ResumeState(DeepLinkRouter deepLinkRouter, Continuation continuation2) {
        super(continuation2);
        this.this$0 = deepLinkRouter;
    }

    /**
     * Stores the outcome, sets the sign bit of label while keeping its low bits, then re-enters
     * handleDeepLink() with this same frame.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.handleDeepLink(this);
    }
}
