/*
 * Suspension frame used by ConditionalFlowCollector.emit. It stores the value it is resumed with
 * and a state label, then calls emit again with false and with itself, so one frame object carries
 * progress across suspensions.
 */
package app.ui.gesture;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class FlowContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final ConditionalFlowCollector collector;

    public FlowContinuation(ConditionalFlowCollector conditionalFlowCollector, Continuation continuation) {
        super(continuation);
        this.collector = conditionalFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the state machine as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(false, this);
    }
}
