package app.theme.details;

import app.debug.ItemFilter;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume path for a collector's emit. The result is stored first, then emit is re-entered with a
 * null item and this frame as continuation. Its return value, possibly the suspension marker, is
 * returned as is.
 */
public final class ThemeFlowContinuation5 extends ContinuationImpl {
    public final ItemFilter collector;
    public int label;
    public Object result;

    public ThemeFlowContinuation5(ItemFilter collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this continuation as resuming.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
