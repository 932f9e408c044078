/*
 * Suspension frame for MappingCollector.emit. It stores the value it is resumed with and re-enters
 * emit, passing itself so that call can pick up its saved state.
 */
package app.config.startup;

import adcount.MappingCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IconSuspendContinuation  extends ContinuationImpl {
    public Object resultValue;

    public int result;
    public final MappingCollector collector;

    public IconSuspendContinuation(MappingCollector mappingCollector, Continuation continuation) {
        super(continuation);
        this.collector = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resultValue = obj;
        // The sign bit of result is set before emit is re-entered, and emit receives this frame,
        // so it can read both fields.
        this.result |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
