/*
 * Resumption record for AdEventHandler.handleEvent: it saves the result, flags label and calls
 * handleEvent again with itself as the continuation.
 */
package app.ads.state2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HandleEventContinuation extends ContinuationImpl {
    /**
     * owner is never assigned in this class; handler is the object resumed.
     */
    public AdEventHandler owner;
    public Object result;
    public int label;
    public final /* synthetic */ AdEventHandler handler;

    public HandleEventContinuation(AdEventHandler adEventHandler, Continuation continuation) {
        super(continuation);
        this.handler = adEventHandler;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.handler.handleEvent(null, this);
    }
}
