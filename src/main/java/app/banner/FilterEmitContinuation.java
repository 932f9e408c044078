/*
 * Holds the state of a suspended MappedCollector.emit call and, when resumed, records the result
 * and calls emit again on its owner.
 */
package app.banner;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class FilterEmitContinuation extends ContinuationImpl {
    public Object result;
    /**
     * Sign bit is set by invokeSuspend on each resumption.
     */
    public int label;
    public final MappedCollector owner;

    public FilterEmitContinuation(MappedCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Mark the call as a resumption before re-entering emit.
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
