/*
 * Holds the state of a suspended ValueCollector.emit call and re-enters emit with itself when the
 * coroutine resumes.
 */
package app.flow2;

import app.collect.ValueCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuationD extends ContinuationImpl {

    public Object result;
    public int label;
    public final ValueCollector flow;

    public EmitContinuationD(ValueCollector flowCollector, Continuation continuation) {
        super(continuation);
        this.flow = flowCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is added, so label 3 becomes 0x80000003 and its low bits are kept.
        this.label |= Integer.MIN_VALUE;
        return flow.emit(null, this);
    }
}
