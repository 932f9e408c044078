/*
 * Suspension frame for ItemFilter.emit. It holds the value it is resumed with and a state label.
 * When resumed, it calls emit again with a null value and with itself as the continuation, so the
 * frame carries that saved state into the call.
 */
package app.debug.panel;

import app.debug.ItemFilter;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class FlowContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final ItemFilter filter;

    public FlowContinuation(ItemFilter itemFilter, Continuation continuation) {
        super(continuation);
        this.filter = itemFilter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the state machine as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.filter.emit(null, this);
    }
}
