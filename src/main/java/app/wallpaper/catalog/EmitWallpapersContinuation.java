/*
 * Tracks a suspended PairMappingCollector emit; resuming stores the result, sets the sign bit of
 * label and re-enters emit on that collector with this object.
 */
package app.wallpaper.catalog;

import app.repository.PairMappingCollector;

public final class EmitWallpapersContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * Set once in the constructor; each resume calls emit on it.
     */
    public final PairMappingCollector $result;
    public int label;
    public Object result;

    public EmitWallpapersContinuation(PairMappingCollector pairMappingCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.$result = pairMappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.$result.emit(null, this);
    }
}
