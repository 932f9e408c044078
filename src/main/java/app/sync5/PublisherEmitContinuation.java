/*
 * Resume frame for EmitDispatcher.emit: invokeSuspend saves the resume value in result, sets
 * label's sign bit without touching its lower bits, then calls emit with a null value and this
 * same frame and returns its result.
 */
package app.sync5;

import app.launcher.flow.EmitDispatcher;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PublisherEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final EmitDispatcher outer;

    public PublisherEmitContinuation(EmitDispatcher emitDispatcher, Continuation continuation2) {
        super(continuation2);
        this.outer = emitDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.outer.emit(null, this);
    }
}
