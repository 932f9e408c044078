/*
 * Continuation used while ItemFilter.emit is suspended; on resume it records the result, flags
 * label and calls emit again with itself.
 */
package app.wallpaper.details;

import app.debug.ItemFilter;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WallpaperFlowContinuationC extends ContinuationImpl {
    public final ItemFilter flow;
    public Object result;
    public int label;

    public WallpaperFlowContinuationC(ItemFilter flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Top bit set, other bits kept: label 0 becomes Integer.MIN_VALUE.
        this.label |= Integer.MIN_VALUE;
        return flow.emit(null, this);
    }
}
