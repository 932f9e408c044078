/*
 * Resume state for WallpaperStateCollector.handleState, with cache and helper slots alongside
 * result and label. On resume it stores the incoming result, sets label's sign bit as a resume
 * flag, and calls handleState again with null as the state argument and itself as the
 * continuation.
 */
package livewallpaper.ads;

import app.positions.AvailabilityState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public Object result;
    public WallpaperStateCollector cache;
    public AvailabilityState helper;
    public int label;
    public final WallpaperStateCollector outer;
    
    public LoadContinuation(WallpaperStateCollector wallpaperStateCollector, Continuation continuation) {
        super(continuation);
        this.outer = wallpaperStateCollector;
    }
    
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.outer.handleState(null, this);
    }
}
