/*
 * Resume frame bound to a single FlowCollector, set once in the constructor; invokeSuspend stores
 * the resume value in result before calling back into emit.
 */
package app.sync5;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Frame used when FlowCollector.emit suspends; resuming it calls emit again with this frame.
 */
public final class StreamEmitContinuationB extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector outer;

    public StreamEmitContinuationB(FlowCollector streamEmitter, Continuation continuation2) {
        super(continuation2);
        this.outer = streamEmitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets label's top bit without clearing the rest; emit then receives null as its value and
        // this frame as its continuation.
        this.label |= Integer.MIN_VALUE;
        return this.outer.emit(null, this);
    }
}
