/*
 * Continuation for ItemFilter.emit: on resume it keeps the incoming result in value, sets the sign
 * bit of label and calls emit again with a null first argument and itself.
 */
package app.hint.preview;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.debug.ItemFilter;

public final class EmitContinuation extends ContinuationImpl {
    public int label;

    public final ItemFilter owner;

    public Object value;

    public EmitContinuation(ItemFilter itemFilter, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = itemFilter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
