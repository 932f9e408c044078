/*
 * Holds the suspended state for MappingCollector.emit. On resume it records the result, sets the
 * sign bit of label and calls emit again with itself as continuation, returning that call's value
 * unchanged.
 */
package app.widget.loader;

import adcount.MappingCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AwakeEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MappingCollector collector;

    public AwakeEmitContinuation(MappingCollector mappingCollector, Continuation continuation) {
        super(continuation);
        this.collector = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
