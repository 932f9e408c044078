/*
 * Resume frame for CohortUserPropertyUseCase.execute. It holds the resume result, a label, and two
 * fields, collector and owner, that this class never reads. When resumed, it calls execute again
 * with a null first argument and itself as the continuation.
 */
package app.cohort4;

import app.retention2.AnalyticsShare;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StartContinuation extends ContinuationImpl {
    public AnalyticsShare collector;
    public CohortUserPropertyUseCase owner;
    public Object result;
    public int label;
    public final CohortUserPropertyUseCase outer;

    public StartContinuation(CohortUserPropertyUseCase outer, Continuation completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return outer.execute(null, this);
    }
}
