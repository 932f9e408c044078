package app.flow12;

import app.launcher.flow.EmitDispatcher;

/**
 * Saved state of a suspended {@code emit} call of {@link EmitDispatcher}.
 */
public final class StateFlowContinuation extends dz.c_2 {
    /**
     * Receives the value the suspended emit resumes with.
     */
    public Object value;

    public final EmitDispatcher collector;
    public int label;

    public StateFlowContinuation(EmitDispatcher collector, bz.a_2 continuation2) {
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
        return this.collector.emit(null, (bz.a_2)this);
    }
}
