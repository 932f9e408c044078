/*
 * Continuation for ItemFilter.emit: on resume it stores the incoming result in value, sets the
 * sign bit of label and calls emit again with a null first argument and itself.
 */
package app.compose.bridge;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.debug.ItemFilter;

public final class FlowEmitContinuation extends ContinuationImpl {
    public int label;

    public final ItemFilter owner;

    public Object value;

    public FlowEmitContinuation(ItemFilter itemFilter, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = itemFilter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Setting the sign bit keeps the low bits of label while marking this frame as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
