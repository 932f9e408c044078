/*
 * Resumption frame for EmitDispatcher.emit. When the coroutine resumes, invokeSuspend saves the
 * resumed value in result, sets the sign bit of label as the Kotlin resume marker, and calls emit
 * again with null and this frame.
 */
package app.analytics.queue;

import app.launcher.flow.EmitDispatcher;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class EmitContinuation extends ContinuationImpl {

    public final EmitDispatcher collector;

    public int label;
    public Object result;

    public EmitContinuation(EmitDispatcher emitDispatcher, Continuation continuation2) {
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
