package app.flow12;

import app.flow9.IndexedFlowMapper;

/**
 * Saved state of a suspended {@code emit} call of {@link IndexedFlowMapper}.
 */
public final class FlowCollectContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * Receives the value the suspended emit resumes with.
     */
    public Object value;

    public final IndexedFlowMapper collector;
    public int label;

    public FlowCollectContinuation(IndexedFlowMapper collector, kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = obj;
        this.value = obj2;
        // High bit marks the call as resumed
        this.label |= Integer.MIN_VALUE;
        // The null element is a dummy; a resumed emit takes its state from this continuation.
        return this.collector.emit(null, (kotlin.coroutines.Continuation)this);
    }
}
