/*
 * Resume frame for MappingCollector2.emit. It keeps the emitter and the last resumed result so
 * that a suspended emit call can be re-entered through invokeSuspend.
 */
package app.emit;

import app.sync5.MappingCollector2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MappingCollector2 emitter;

    public EmitContinuation(MappingCollector2 emitter, Continuation continuation) {
        super(continuation);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object m$r8$arg) {
        result = m$r8$arg;
        int i = label;
        // Setting the sign bit while keeping the low bits marks a resumption and still carries the
        // step that was reached.
        label = i | Integer.MIN_VALUE;
        return emitter.emit(null, this);
    }
}
