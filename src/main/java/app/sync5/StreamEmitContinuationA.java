package app.sync5;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import v3.StreamEmitter;

/**
 * Frame used when StreamEmitter.emit suspends; resuming it calls emit again with this frame.
 */
public final class StreamEmitContinuationA extends ContinuationImpl {
    public Object result;
    public int label;
    public final StreamEmitter outer;

    public StreamEmitContinuationA(StreamEmitter streamEmitter, Continuation continuation2) {
        super(continuation2);
        this.outer = streamEmitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, so emit can reuse this frame rather than wrap it.
        this.label |= Integer.MIN_VALUE;
        return this.outer.emit(null, this);
    }
}
