/*
 * Continuation frame for ItemFilter.emit: it stores the value it was resumed with in result and
 * then hands itself back to emit with a null value, so emit can carry on from where it suspended.
 */
package app.cylanex;

import app.debug.ItemFilter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public final ItemFilter collector;
    public int state;

    public EmitContinuation(ItemFilter itemFilter, Continuation continuation2) {
        super(continuation2);
        this.collector = itemFilter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as a resumption of this continuation
        this.state |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
