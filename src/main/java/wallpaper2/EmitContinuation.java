/*
 * Continuation frame for FlowEmitter.emit: on resume, invokeSuspend stores the result, sets the
 * top bit of label and calls emit again with a null value and this frame.
 */
package wallpaper2;

import kotlin.coroutines.Continuation;
import app.flow7.FlowEmitter;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final FlowEmitter emitter;

    public EmitContinuation(FlowEmitter flowEmitter, Continuation continuation) {
        super(continuation);
        this.emitter = flowEmitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
