/*
 * Resume frame for FlowEmitter.emit. It records the value it is resumed with, sets the top bit of
 * label, and calls emit again with a null value and itself as the continuation.
 */
package app.config3;

import app.flow7.FlowEmitter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowEmitter outer;

    public FlowEmitContinuation(FlowEmitter outer, Continuation completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return outer.emit(null, this);
    }
}
