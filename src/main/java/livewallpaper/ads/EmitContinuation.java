/*
 * Resume state for PairMappingCollector.emit. On resume it stores the incoming result, flags
 * label's sign bit while keeping its low bits, and calls emit again with itself, passing null in
 * place of the emitted value.
 */
package livewallpaper.ads;

import app.repository.PairMappingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PairMappingCollector collector;
    
    public EmitContinuation(PairMappingCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }
    
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
