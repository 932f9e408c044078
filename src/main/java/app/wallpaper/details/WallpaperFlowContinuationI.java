/*
 * Continuation for a suspended ItemFilter.emit; resuming it saves the result, sets the top bit of
 * label and re-enters emit with itself.
 */
package app.wallpaper.details;

import app.debug.ItemFilter;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WallpaperFlowContinuationI extends ContinuationImpl {
    public final ItemFilter flow;
    public Object result;
    public int label;

    public WallpaperFlowContinuationI(ItemFilter flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Low bits are kept; label 4 becomes 0x80000004.
        this.label |= Integer.MIN_VALUE;
        return flow.emit(null, this);
    }
}
