/*
 * Continuation for a paused FlowCollector.emit; invokeSuspend stores the result and re-enters emit
 * with itself.
 */
package app.flow;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshEmitContinuation extends ContinuationImpl {

    public final FlowCollector collector;
    public Object result;
    public int label;

    public RefreshEmitContinuation(FlowCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing Integer.MIN_VALUE keeps the lower bits, so label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
