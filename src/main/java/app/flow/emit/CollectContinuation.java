/*
 * Holds the saved state of a suspended IndexedFlowMapper.emit call so the coroutine machinery can
 * resume it through invokeSuspend.
 */
package app.flow.emit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.flow9.IndexedFlowMapper;

// Continuation state of the suspending emit call.
public final class CollectContinuation extends ContinuationImpl {
    public Object result;

    public int label;

    public final IndexedFlowMapper collector;

    public CollectContinuation(IndexedFlowMapper collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label tells emit it is being resumed with this object rather
        // than called afresh, so it reuses the stored state.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
