/*
 * Holds the suspended state for CohortManager.shuffleCohort, with slots for a saved object and a
 * ContentCohort alongside the result and label. On resume it records the result, sets the sign bit
 * of label and re-enters shuffleCohort with itself.
 */
package app.cohort;

import app.ads.state.ContentCohort;
import app.ads.state.Type2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ShuffleSampleContinuation extends ContinuationImpl {
    public Object savedState;
    public ContentCohort savedCohort;
    public Object result;
    public int label;
    public final CohortManager manager;

    public ShuffleSampleContinuation(CohortManager cohortManager, Continuation continuation) {
        super(continuation);
        this.manager = cohortManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object shuffleCohort = this.manager.shuffleCohort(this);
        // A finished value must be a String, because it is cast before being wrapped in Type2.
        return shuffleCohort == CoroutineSingletons.COROUTINE_SUSPENDED ? shuffleCohort : new Type2((String) shuffleCohort);
    }
}
