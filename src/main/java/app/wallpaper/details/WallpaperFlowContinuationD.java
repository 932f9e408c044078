/*
 * Keeps the state of a suspended ItemFilter.emit call; when resumed it stores the result, marks
 * label and re-enters emit with itself.
 */
package app.wallpaper.details;

import app.debug.ItemFilter;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WallpaperFlowContinuationD extends ContinuationImpl {
    public final ItemFilter flow;
    public Object result;
    public int label;

    public WallpaperFlowContinuationD(ItemFilter flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Sets only the sign bit; label 3 becomes 0x80000003.
        this.label |= Integer.MIN_VALUE;
        return flow.emit(null, this);
    }
}
