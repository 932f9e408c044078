/*
 * Resume state for StateFlowMapper.emit, storing the result delivered on resume and a label, then
 * calling emit with a null value and itself.
 */
package splash;

import app.flow13.StateFlowMapper;

public final class StateFlowSinkContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;

    public int label;

    public final StateFlowMapper collector;

    public StateFlowSinkContinuation(StateFlowMapper stateflowmapperref, kotlin.coroutines.Continuation continuationref) {
        super(continuationref);
        collector = stateflowmapperref;
    }

    @Override
    public final Object invokeSuspend(Object objectref) {
        result = objectref;
        // Label becomes negative, since only its top bit is turned on.
        label |= 0x80000000;
        return collector.emit(null, this);
    }
}
