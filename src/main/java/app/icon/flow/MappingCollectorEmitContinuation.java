/*
 * Keeps the resume state of MappingCollector.emit, so a suspended emit can be re-entered with this
 * object and the value it resumed with.
 */
package app.icon.flow;

import adcount.MappingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MappingCollectorEmitContinuation extends ContinuationImpl {
    
    public Object result;

    /**
     * The state index of the suspended call. The OR in invokeSuspend sets bit 31 and keeps the
     * lower bits, so state 1 becomes -2147483647.
     */
    public int label;
    
    public final MappingCollector collector;
    
    public MappingCollectorEmitContinuation(MappingCollector mappingCollector, Continuation continuation) {
        super(continuation);
        this.collector = mappingCollector;
    }
    
    
    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the call as a resumption before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
