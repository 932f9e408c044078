/*
 * Resume point for a suspended SwitchingCollector.emit call, carrying the resumed result and the
 * state label.
 */
package app.subscription;

import splash.SwitchingCollector;

// ContinuationImpl: emit(Object, Continuation)
public final class FlowEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final SwitchingCollector collector;

    public FlowEmitContinuation(SwitchingCollector collectorInstance, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = collectorInstance;
    }

    @Override
    public final Object invokeSuspend(Object suspendResult) {
        // Stores the resumed value and flags label with its top bit before calling emit again with
        // null and this, so emit resumes rather than starts fresh.
        this.result = suspendResult;
        this.label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
