/*
 * Holds the paused state of a StateFlowMapper.emit call. When resumed, it stores the result and
 * re-enters emit with itself, so execution continues from the saved label.
 */
package app.flow8;

import app.flow13.StateFlowMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final StateFlowMapper collector;

    public FlowCollectContinuation(StateFlowMapper owner, Continuation continuation) {
        super(continuation);
        this.collector = owner;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit follows the Kotlin coroutine convention for flagging a resumed
        // frame, so emit can recognise this object on re-entry.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
