/*
 * Resume state for StillWallpaperCollector handleUpdate, with slots for a collector and an
 * AvailabilityState; invokeSuspend stores the result, marks label as resumed and calls
 * handleUpdate on the captured collector with itself.
 */
package app.wallpaper.catalog;

import app.positions.AvailabilityState;

public final class LoadWallpapersContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public StillWallpaperCollector L$0;
    public AvailabilityState L$1;
    public int label;
    public Object result;
    public final StillWallpaperCollector this$0;

    public LoadWallpapersContinuation(StillWallpaperCollector stillWallpaperCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = stillWallpaperCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.handleUpdate(null, this);
    }
}
