/*
 * Resume frame for CohortRefreshUseCase.execute. It keeps the resume result, a label, and the
 * collector and owner fields, which this class never reads. On resume it calls execute again,
 * passing null as the first argument and itself as the continuation.
 */
package app.cohort4;

import app.retention2.AnalyticsShare;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StopContinuation extends ContinuationImpl {
    public AnalyticsShare collector;
    public CohortRefreshUseCase owner;
    public Object result;
    public int label;
    public final CohortRefreshUseCase outer;

    public StopContinuation(CohortRefreshUseCase outer, Continuation completion) {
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
