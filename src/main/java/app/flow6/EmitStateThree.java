package app.flow6;

import app.cohort2.PreferenceFlowCollector;

/*
Continuation for the suspending PreferenceFlowCollector.emit: keeps the result
and re-enters emit with this continuation.
*/
public final class EmitStateThree extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final PreferenceFlowCollector emitter;

    public Object result;
    /**
     * Resume point inside emit; invokeSuspend sets its sign bit before re-entering emit.
     */
    public int label;

    public EmitStateThree(PreferenceFlowCollector collector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.emitter = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Kept so that emit can read the resumed outcome when it re-enters.
        this.result = result;
        // Marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return emitter.emit(null, this);
    }
}
