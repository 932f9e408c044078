/*
 * Keeps resume state for MappingCollector. Despite its name, invokeSuspend re-enters emit, the
 * same call that MappingCollectorEmitContinuation makes.
 */
package app.icon.flow;

import adcount.MappingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MappingCollectorRetryContinuation extends ContinuationImpl {
    
    public Object result;

    public int label;
    
    public final MappingCollector collector;
    
    public MappingCollectorRetryContinuation(MappingCollector mappingCollector, Continuation continuation) {
        super(continuation);
        this.collector = mappingCollector;
    }
    
    
    @Override
    public Object invokeSuspend(Object obj) {
        // result keeps the value delivered at resumption, which may wrap a failure instead of a
        // normal value.
        this.result = obj;
        // Flag the call as a resumption before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
