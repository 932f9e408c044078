/*
 * Resumes a suspended emit on the captured FlowCollector by recording the result, setting label's
 * sign bit and calling emit again with null and itself.
 */
package app.ads.state2;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the suspended state of FlowCollector.emit.
 */
public final class StreamEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final /* synthetic */ FlowCollector emitter;

    public StreamEmitContinuation(FlowCollector streamEmitter, Continuation continuation) {
        super(continuation);
        this.emitter = streamEmitter;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Without the sign bit the following emit call would not be marked as a resumption of this
        // object.
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
