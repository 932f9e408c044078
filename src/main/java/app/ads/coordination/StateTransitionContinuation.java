/*
 * Carries the paused state of SessionActionDispatcher.dispatch. On resume it keeps the result,
 * sets the sign bit of label so the call is recognized as a resumption, and calls owner.dispatch
 * with a null first argument and itself; owner is fixed at construction, apart from the separate
 * dispatcher field.
 */
package app.ads.coordination;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateTransitionContinuation extends ContinuationImpl {
    public SessionActionDispatcher dispatcher;
    public final SessionActionDispatcher owner;
    public Object result;
    public int label;

    public StateTransitionContinuation(SessionActionDispatcher sessionActionDispatcher, Continuation continuation) {
        super(continuation);
        this.owner = sessionActionDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.owner.dispatch(null, this);
        return outcome;
    }
}
