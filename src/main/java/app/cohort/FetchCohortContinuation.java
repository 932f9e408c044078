/*
 * Holds the suspended state for CohortManager.resolveContentType. On resume it stores the incoming
 * result, sets the sign bit of label and calls resolveContentType again with itself. It returns
 * the suspend marker as is, or wraps a finished String in Type2.
 */
package app.cohort;

import app.ads.state.Type2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchCohortContinuation extends ContinuationImpl {
    public CohortManager savedManager;
    public Object result;
    public int label;
    public final CohortManager manager;

    public FetchCohortContinuation(CohortManager cohortManager, Continuation continuation) {
        super(continuation);
        this.manager = cohortManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object resolveContentType = this.manager.resolveContentType(this);
        return resolveContentType == CoroutineSingletons.COROUTINE_SUSPENDED ? resolveContentType : new Type2((String) resolveContentType);
    }
}
