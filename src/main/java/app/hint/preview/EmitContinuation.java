package app.hint.preview;

import dz.c_2;

import app.debug.ItemFilter;

public final class EmitContinuation extends c_2 {
    public int label;

    public final ItemFilter owner;

    public Object value;

    public EmitContinuation(ItemFilter itemFilter, bz.a_2 continuation) {
        super(continuation);
        this.owner = itemFilter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        // Keeps the resumed value, sets the sign bit of label, and calls emit again with null and
        // this frame.
        return this.owner.emit(null, this);
    }
}
