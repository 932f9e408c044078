/*
 * Continuation object for a suspended PreferenceFlowCollector.emit: on resume it records the
 * result, flags label and re-enters emit with itself.
 */
package app.ads.flow;

import app.cohort2.PreferenceFlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PreferenceCollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final /* synthetic */ PreferenceFlowCollector collector;

    public PreferenceCollectContinuation(PreferenceFlowCollector preferenceFlowCollector, Continuation continuation) {
        super(continuation);
        this.collector = preferenceFlowCollector;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label marks the emit call below as a resumption of this object rather
        // than a new call.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
