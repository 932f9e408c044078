/*
 * Continuation for a suspended ItemFilter.emit call; on resume it saves the result, sets a flag
 * bit in label and calls emit again with itself.
 */
package app.wallpaper.details;

import app.debug.ItemFilter;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WallpaperFlowContinuationA extends ContinuationImpl {
    public final ItemFilter flow;
    public Object result;
    public int label;

    public WallpaperFlowContinuationA(ItemFilter flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Only the sign bit is set; label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return flow.emit(null, this);
    }
}
