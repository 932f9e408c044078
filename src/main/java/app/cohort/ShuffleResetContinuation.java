/*
 * Holds the suspended state for CohortManager.updateCohorts. On resume it records the result, sets
 * the sign bit of label and re-enters updateCohorts with itself, returning that call's value
 * unchanged.
 */
package app.cohort;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ShuffleResetContinuation extends ContinuationImpl {
    public CohortManager savedManager;
    public Object result;
    public int label;
    public final CohortManager manager;

    public ShuffleResetContinuation(CohortManager cohortManager, Continuation continuation) {
        super(continuation);
        this.manager = cohortManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.manager.updateCohorts(this);
    }
}
