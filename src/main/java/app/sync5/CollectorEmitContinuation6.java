/*
 * Keeps the resume state of a suspended FlowCollector.emit call. On resume it stores the result,
 * marks the label and calls emit on the same collector again, passing itself.
 */
package app.sync5;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class CollectorEmitContinuation6 extends ContinuationImpl {
    public final FlowCollector collector;
    public Object result;
    public int label;

    public CollectorEmitContinuation6(final FlowCollector collector, final Continuation $completion) {
        super($completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE sets only the sign bit, so label 1 becomes 0x80000001 and its
        // low bits stay as they were.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
