package app.flow12;

import app.flow9.IndexedFlowMapper;

/**
 * Saved state of a suspended {@code emit} call of {@link IndexedFlowMapper}.
 */
public final class SharedFlowContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * Holds the resume value for the suspended IndexedFlowMapper emit.
     */
    public Object value;

    public final IndexedFlowMapper collector;
    public int label;

    public SharedFlowContinuation(IndexedFlowMapper collector, kotlin.coroutines.Continuation continuation2) {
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
        return this.collector.emit(null, (kotlin.coroutines.Continuation)this);
    }
}
