/*
 * Chooses how an image result is shown: a LocationHelper result not served from the memory cache
 * gets a 50 ms CrossFadeTransition, and every other model gets a NoTransition.
 */
package app.imageloader.transition;

import app.viewtarget.IconsCount;
import app.viewtarget.LocationHelper;
import wallpaper.CmpProgress;

public final class DrawableCrossFadeFactory implements TransitionFactory {
    public final int durationMillis;
    public final boolean crossFadeEnabled;

    /**
     * Both settings are fixed here, so every instance equals every other and crossFadeEnabled is
     * always false.
     */
    public DrawableCrossFadeFactory() {
        this.durationMillis = 50;
        this.crossFadeEnabled = false;
    }

    @Override // app.imageloader.transition.TransitionFactory
    public final Transition create(DrawableTarget target, IconsCount model) {
        // Checking the type first keeps the cast in the next check from throwing
        // ClassCastException.
        if (!(model instanceof LocationHelper)) {
            return new NoTransition(target, model);
        }
        // Results served from the memory cache are shown without a cross-fade.
        if (((LocationHelper) model).dataSource == CmpProgress.MEMORY_CACHE) {
            return new NoTransition(target, model);
        }
        return new CrossFadeTransition(target, model, this.durationMillis, this.crossFadeEnabled);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof DrawableCrossFadeFactory) && this.durationMillis == ((DrawableCrossFadeFactory) obj).durationMillis && this.crossFadeEnabled == ((DrawableCrossFadeFactory) obj).crossFadeEnabled;
    }

    @Override
    public final int hashCode() {
        // With the fixed values this is 31 * 50 + 1237 = 2787.
        return Boolean.hashCode(this.crossFadeEnabled) + (Integer.hashCode(this.durationMillis) * 31);
    }
}
