package app.ads.state2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumption record for AppOpenAdManager.handleRequest: it saves the result, flags label and calls
 * handleRequest on the captured manager again with itself.
 */
public final class HandleRequestContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    /**
     * request and manager are never assigned in this class; the final owner field is the
     * AppOpenAdManager that gets resumed.
     */
    public LoadState request;
    public AppOpenAdManager manager;
    public final /* synthetic */ AppOpenAdManager owner;

    public HandleRequestContinuation(AppOpenAdManager appOpenAdManager, Continuation continuation) {
        super(continuation);
        this.owner = appOpenAdManager;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.handleRequest(null, this);
    }
}
