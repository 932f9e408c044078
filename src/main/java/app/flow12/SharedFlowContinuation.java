package app.flow12;

import app.flow9.IndexedFlowMapper;

/**
 * Saved state of a suspended {@code emit} call of {@link IndexedFlowMapper}.
 */
public final class SharedFlowContinuation extends dz.c_2 {
    /**
     * Holds the resume value for the suspended IndexedFlowMapper emit.
     */
    public Object value;

    public final IndexedFlowMapper collector;
    public int label;

    public SharedFlowContinuation(IndexedFlowMapper collector, bz.a_2 continuation2) {
        super(continuation2);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = obj;
        this.value = obj2;
        // High bit marks the call as resumed
        this.label |= Integer.MIN_VALUE;
        // The null argument is a dummy; the high bit in label routes emit back into this saved
        // state.
        return this.collector.emit(null, (bz.a_2)this);
    }
}
