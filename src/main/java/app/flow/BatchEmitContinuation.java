/*
 * Continuation for a suspended MappingCollector2.emit: invokeSuspend records the resume result and
 * re-enters emit with a null value and itself.
 */
package app.flow;

import app.sync5.MappingCollector2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BatchEmitContinuation extends ContinuationImpl {

    public final MappingCollector2 collector;
    public Object result;
    public int label;

    public BatchEmitContinuation(MappingCollector2 mappingCollector, Continuation continuation) {
        super(continuation);
        this.collector = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing Integer.MIN_VALUE sets only the sign bit, so label 1 becomes -2147483647 with its
        // low bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }

}
