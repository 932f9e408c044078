/*
 * Resumption record for StateForwarder.handle: it saves the result, flags label and calls handle
 * again with itself as the continuation.
 */
package app.notification2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateForwarderContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    /**
     * owner and info are never assigned in this class; only result and label change on resume.
     */
    public StateForwarder owner;
    public NotificationBadgeInfo info;
    public final /* synthetic */ StateForwarder forwarder;

    public StateForwarderContinuation(StateForwarder stateForwarder, Continuation continuation) {
        super(continuation);
        this.forwarder = stateForwarder;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.forwarder.handle(null, this);
    }
}
