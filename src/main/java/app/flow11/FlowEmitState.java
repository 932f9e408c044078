/*
 * Coroutine frame for MappingCollector2.emit. On resumption it records the incoming result, flags
 * label, and re-enters emit with a null value and this frame.
 */
package app.flow11;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.sync5.MappingCollector2;

public final class FlowEmitState extends ContinuationImpl {
    public FlowEmitState(MappingCollector2 mappingCollector2, Continuation continuation) {
        super(continuation);
        this.flow = mappingCollector2;
    }

    public Object result;

    public int label;
    public final MappingCollector2 flow;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in label is the marker emit reads to know it is resuming this frame.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
