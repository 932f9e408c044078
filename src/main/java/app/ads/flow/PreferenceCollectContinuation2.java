/*
 * Resumption record for PreferenceFlowCollector.emit that saves the result it is resumed with and
 * calls emit again, handing over itself as the continuation.
 */
package app.ads.flow;

import app.cohort2.PreferenceFlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PreferenceCollectContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final /* synthetic */ PreferenceFlowCollector collector;

    public PreferenceCollectContinuation2(PreferenceFlowCollector preferenceFlowCollector, Continuation continuation) {
        super(continuation);
        this.collector = preferenceFlowCollector;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting label's sign bit before the call is what marks it as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
