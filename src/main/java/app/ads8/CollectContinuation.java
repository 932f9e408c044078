/*
 * Coroutine frame for EmitDispatcher.emit. invokeSuspend records the resumed value in result, sets
 * the label's sign bit, then calls emit on the captured dispatcher again, passing null as the
 * value and this frame as the continuation.
 */
package app.ads8;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import app.launcher.flow.EmitDispatcher;

public final class CollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final EmitDispatcher dispatcher;

    public CollectContinuation(EmitDispatcher emitDispatcher, Continuation continuation) {
        super(continuation);
        this.dispatcher = emitDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.dispatcher.emit(null, this);
    }
}
