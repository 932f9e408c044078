/*
 * Resume point for UserCohortCollector.emit, with slots for a FlowCollector and a collector
 * reference kept between suspensions.
 */
package app.sync2;

import kotlinx.coroutines.flow.FlowCollector;

// ContinuationImpl: emit(Object, Continuation)
public final class HintCohortFlowContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public FlowCollector state;
    public UserCohortCollector cohort;
    public int label;
    public final UserCohortCollector collector;

    public HintCohortFlowContinuation(UserCohortCollector collectorInstance, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = collectorInstance;
    }

    @Override
    public final Object invokeSuspend(Object suspendResult) {
        // Stores the resumed value, sets the sign bit of label as the resumption flag, and
        // re-enters emit with null and this so it continues from its saved step.
        this.result = suspendResult;
        this.label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
