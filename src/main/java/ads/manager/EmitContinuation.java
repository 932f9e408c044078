/*
 * Resume frame for PreferenceFlowCollector.emit. It keeps the resumed result, marks the sign bit
 * of label as a resume flag, and calls emit on the same collector with itself.
 */
package ads.manager;

import app.cohort2.PreferenceFlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final PreferenceFlowCollector collector;

    public EmitContinuation(PreferenceFlowCollector preferenceFlowCollector, Continuation continuation) {
        super(continuation);
        this.collector = preferenceFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
