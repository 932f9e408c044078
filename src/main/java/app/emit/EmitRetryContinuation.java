package app.emit;

import app.sync5.MappingCollector2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * A second resume frame for MappingCollector2.emit, separate from EmitContinuation, that holds the
 * emitter and the latest result. Each resumption re-enters emit with a null value and itself.
 */
public final class EmitRetryContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MappingCollector2 emitter;

    public EmitRetryContinuation(MappingCollector2 emitter, Continuation continuation) {
        super(continuation);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object m$r8$arg) {
        result = m$r8$arg;
        int i = label;
        // The sign bit flags a resumed call, and the low bits of label still record the step that
        // was reached.
        label = i | Integer.MIN_VALUE;
        return emitter.emit(null, this);
    }
}
