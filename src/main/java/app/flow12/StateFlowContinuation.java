package app.flow12;

import app.launcher.flow.EmitDispatcher;

/**
 * Saved state of a suspended {@code emit} call of {@link EmitDispatcher}.
 */
public final class StateFlowContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * Receives the value the suspended emit resumes with.
     */
    public Object value;

    public final EmitDispatcher collector;
    public int label;

    public StateFlowContinuation(EmitDispatcher collector, kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = obj;
        this.value = obj2;
        // High bit marks the call as resumed
        this.label |= Integer.MIN_VALUE;
        // The resumed EmitDispatcher emit reads its state from here, not from the null element.
        return this.collector.emit(null, (kotlin.coroutines.Continuation)this);
    }
}
