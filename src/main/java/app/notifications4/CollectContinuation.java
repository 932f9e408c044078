package app.notifications4;

import app.launcher.flow.EmitDispatcher;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume frame that re-enters EmitDispatcher.emit with a null value and itself after saving the
 * incoming result and setting the top bit of label. Label keeps its low bits, so the step that was
 * reached survives the flag.
 */
public final class CollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final EmitDispatcher delegate;

    public CollectContinuation(EmitDispatcher emitDispatcher, Continuation continuation) {
        super(continuation);
        this.delegate = emitDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object m$r8$arg) {
        result = m$r8$arg;
        int i = label;
        label = i | Integer.MIN_VALUE;
        return delegate.emit(null, this);
    }
}
