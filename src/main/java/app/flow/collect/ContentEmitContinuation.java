/*
 * Holds the saved state of a suspended MappingCollector.emit call so the coroutine machinery can
 * resume it through invokeSuspend.
 */
package app.flow.collect;

import adcount.MappingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state of the suspending emit call.
public final class ContentEmitContinuation extends ContinuationImpl {
    public Object result;

    public int label;

    public final MappingCollector flowCollector;

    public ContentEmitContinuation(MappingCollector flowCollector, Continuation completion) {
        super(completion);
        this.flowCollector = flowCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label tells emit it is being resumed with this object rather
        // than called afresh, so it continues from the stored state.
        this.label |= Integer.MIN_VALUE;
        return this.flowCollector.emit(null, this);
    }
}
