/*
 * Suspension frame for MappingCollector.emit. It stores the value it is resumed with and re-enters
 * emit, passing itself so that call can pick up its saved state.
 */
package banner2;

import adcount.MappingCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowContinuation extends ContinuationImpl {
    public Object resultValue;
    public int result;
    public final MappingCollector flow;

    public FlowContinuation(MappingCollector mappingCollector, Continuation continuation) {
        super(continuation);
        this.flow = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resultValue = obj;
        // The sign bit of result is set before emit is re-entered with a null value and this
        // frame.
        this.result |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
