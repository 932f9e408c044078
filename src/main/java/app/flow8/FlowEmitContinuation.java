/*
 * Resumption frame for a suspended StateFlowMapper.emit call. On resume it records the incoming
 * result and calls emit again, passing itself so the saved progress is reused.
 */
package app.flow8;

import app.flow13.StateFlowMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final StateFlowMapper collector;

    public FlowEmitContinuation(StateFlowMapper owner, Continuation continuation) {
        super(continuation);
        this.collector = owner;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit is the Kotlin coroutine convention that marks this frame as resumed
        // rather than new.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
