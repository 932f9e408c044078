/*
 * Saved suspension state for EmitDispatcher.emit: when resumed it records the result and calls
 * emit again with itself, so the dispatcher can pick up where it left off.
 */
package app.ads.coordination;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;
import app.launcher.flow.EmitDispatcher;

public final class RevenueContinuation extends ContinuationImpl {
    public FlowCollector collector;
    public final EmitDispatcher dispatcher;
    public Object result;
    public int label;

    public RevenueContinuation(EmitDispatcher emitDispatcher, Continuation continuation) {
        super(continuation);
        this.dispatcher = emitDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label flags this object as a resumption rather than a fresh
        // call.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.dispatcher.emit(null, this);
        return outcome;
    }
}
