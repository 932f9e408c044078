/*
 * Suspension state for LongConfigLoader.loadLongValue; on resume it keeps the result, sets the
 * sign bit of label to flag re-entry and calls owner.loadLongValue with itself, returning that
 * call's outcome.
 */
package app.sync5;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {
    public LongConfigLoader loader;
    public Object result;
    public int label;
    public final LongConfigLoader owner;

    public StateContinuation(LongConfigLoader longConfigLoader, Continuation continuation) {
        super(continuation);
        this.owner = longConfigLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.owner.loadLongValue(this);
        return outcome;
    }
}
