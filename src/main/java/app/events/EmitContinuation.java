/*
 * Holds the suspended state of FlowEmitter.emit. On resumption it stores the result, marks label
 * as resumed, and calls emit again with this frame.
 */
package app.events;

import app.flow7.FlowEmitter;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class EmitContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final /* synthetic */ FlowEmitter this$0;

    public EmitContinuation(FlowEmitter flowEmitter, Continuation continuation2) {
        super(continuation2);
        this.this$0 = flowEmitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is added, so the step number in the low bits survives.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
