/*
 * Holds the state of a suspended ValueCollector.emit call and re-enters emit with itself when the
 * coroutine resumes.
 */
package app.flow2;

import app.collect.ValueCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuationC extends ContinuationImpl {

    public Object result;
    public int label;
    public final ValueCollector flow;

    public EmitContinuationC(ValueCollector flowCollector, Continuation continuation) {
        super(continuation);
        this.flow = flowCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is added, so label 2 becomes 0x80000002 and its low bits are kept.
        this.label |= Integer.MIN_VALUE;
        return flow.emit(null, this);
    }
}
