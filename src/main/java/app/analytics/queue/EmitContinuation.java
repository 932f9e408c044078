package app.analytics.queue;

import app.launcher.flow.EmitDispatcher;
import continuations.ContinuationImpl;
import coroutines.Continuation2;

/**
 * Resume state for collector.emit. InvokeSuspend stores the value in result and sets the sign bit
 * of label to mark a resumption.
 */
public final class EmitContinuation extends ContinuationImpl {

    public final EmitDispatcher collector;

    public int label;
    public Object result;

    public EmitContinuation(EmitDispatcher emitDispatcher, Continuation2 continuation2) {
        super(continuation2);
        this.collector = emitDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
