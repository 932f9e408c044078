/*
 * Continuation kept while ItemFilter.emit is suspended; resuming records the result, marks label
 * and calls emit again with itself.
 */
package app.wallpaper.details;

import app.debug.ItemFilter;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WallpaperFlowContinuationG extends ContinuationImpl {
    public final ItemFilter flow;
    public Object result;
    public int label;

    public WallpaperFlowContinuationG(ItemFilter flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // The OR leaves the low bits; label 0 becomes Integer.MIN_VALUE.
        this.label |= Integer.MIN_VALUE;
        return flow.emit(null, this);
    }
}
