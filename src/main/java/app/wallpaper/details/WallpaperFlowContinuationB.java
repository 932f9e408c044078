/*
 * Holds the state of a suspended ItemFilter.emit call; resuming stores the result, marks label and
 * passes this object back into emit.
 */
package app.wallpaper.details;

import app.debug.ItemFilter;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WallpaperFlowContinuationB extends ContinuationImpl {
    public final ItemFilter flow;
    public Object result;
    public int label;

    public WallpaperFlowContinuationB(ItemFilter flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // The OR keeps the low bits; label 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return flow.emit(null, this);
    }
}
