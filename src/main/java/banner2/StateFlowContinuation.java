/*
 * Suspension frame for EmitDispatcher.emit. It stores the value it is resumed with and re-enters
 * emit, passing itself so that call can pick up its saved state.
 */
package banner2;

import app.launcher.flow.EmitDispatcher;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateFlowContinuation extends ContinuationImpl {
    public Object resultValue;

    public int label;
    public final EmitDispatcher flow;

    public StateFlowContinuation(EmitDispatcher emitDispatcher, Continuation continuation) {
        super(continuation);
        this.flow = emitDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resultValue = obj;
        // The sign bit of label is set before emit is re-entered with a null value and this frame.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
