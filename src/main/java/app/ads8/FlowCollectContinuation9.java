/*
 * Coroutine frame for EmitDispatcher.emit that also keeps a FlowCollector in savedCollector across
 * a suspension. invokeSuspend stores the resumed value in result, sets the label's sign bit and
 * calls emit on the captured dispatcher again, with null and this frame.
 */
package app.ads8;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import app.launcher.flow.EmitDispatcher;

public final class FlowCollectContinuation9 extends ContinuationImpl {
    public Object result;
    public int label;
    public FlowCollector savedCollector;
    public final EmitDispatcher dispatcher;

    public FlowCollectContinuation9(EmitDispatcher emitDispatcher, Continuation continuation) {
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
