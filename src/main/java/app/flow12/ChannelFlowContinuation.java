package app.flow12;

import app.launcher.flow.EmitDispatcher;

/**
 * Saved state of a suspended {@code emit} call of {@link EmitDispatcher}.
 */
public final class ChannelFlowContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * Holds the resume value for the suspended EmitDispatcher emit.
     */
    public Object value;

    public final EmitDispatcher collector;
    public int label;

    public ChannelFlowContinuation(EmitDispatcher collector, kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = obj;
        this.value = obj2;
        // High bit marks the call as resumed
        this.label |= Integer.MIN_VALUE;
        // The null element is a dummy; emit continues from the state saved here.
        return this.collector.emit(null, (kotlin.coroutines.Continuation)this);
    }
}
