/*
 * Transition that builds a CrossFadeDrawable from the target's current drawable to the model's
 * drawable, then hands it to the target as a success or an error depending on the model type.
 */
package app.imageloader.transition;

import app.viewtarget.IconsCount;
import app.viewtarget.LocationHelper;
import app.viewtarget.ResourceIcon;
import crossfade.CrossFadeDrawable;

public final class CrossFadeTransition implements Transition {
    public final DrawableTarget target;
    public final IconsCount model;
    public final int durationMillis;
    public final boolean crossFadeEnabled;

    public CrossFadeTransition(DrawableTarget target, IconsCount model, int durationMillis, boolean crossFadeEnabled) {
        this.target = target;
        this.model = model;
        this.durationMillis = durationMillis;
        this.crossFadeEnabled = crossFadeEnabled;
        // A durationMillis of 0 or below is rejected at construction with
        // IllegalArgumentException, so transition never builds a zero-length fade.
        if (!(durationMillis > 0)) {
            throw new IllegalArgumentException("durationMillis must be > 0.".toString());
        }
    }

    @Override // app.imageloader.transition.Transition
    public final void transition() {
        // The fifth argument is false only when the model is a LocationHelper whose
        // placeholderCached flag is true; every other model gives true.
        CrossFadeDrawable crossFadeDrawable = new CrossFadeDrawable(this.target.getDrawable(), this.model.getDrawable(), this.model.getRequest().scale, this.durationMillis, !(this.model instanceof LocationHelper) || !((LocationHelper) this.model).placeholderCached, this.crossFadeEnabled);
        IconsCount iconsCount = this.model;
        if (iconsCount instanceof LocationHelper) {
            DrawableTarget drawableTarget = this.target;
            drawableTarget.onSuccess(crossFadeDrawable);
        } else if (iconsCount instanceof ResourceIcon) {
            DrawableTarget drawableTarget2 = this.target;
            drawableTarget2.onError(crossFadeDrawable);
        }
    }
}
