/*
 * Continuation for MappingCollector2.emit; resuming saves the value in result, marks label with
 * Integer.MIN_VALUE while keeping its lower bits, and re-invokes emit with a null value and this
 * same frame.
 */
package app.sync5;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SignalEmitContinuationH extends ContinuationImpl {
    public Object result;
    public int label;
    public final MappingCollector2 outer;

    public SignalEmitContinuationH(MappingCollector2 mappingCollector2, Continuation continuation2) {
        super(continuation2);
        this.outer = mappingCollector2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.outer.emit(null, this);
    }
}
