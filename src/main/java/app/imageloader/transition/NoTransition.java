/*
 * Delivers a result to the target at once with no animation: LocationHelper models go to
 * onSuccess, ResourceIcon models go to onError, and any other model is ignored.
 */
package app.imageloader.transition;

import app.viewtarget.IconsCount;
import app.viewtarget.LocationHelper;
import app.viewtarget.ResourceIcon;
import imagetarget.ImageTarget;

public final class NoTransition implements Transition {
    public final DrawableTarget target;
    public final IconsCount model;

    public NoTransition(DrawableTarget target, IconsCount model) {
        this.target = target;
        this.model = model;
    }

    @Override // app.imageloader.transition.Transition
    public final void transition() {
        boolean isSuccess = this.model instanceof LocationHelper;
        ImageTarget imageTarget = this.target;
        if (isSuccess) {
            LocationHelper locationHelper = (LocationHelper) this.model;
            // The success path reads the drawable field directly, while the error path below calls
            // getDrawable().
            imageTarget.onSuccess(locationHelper.drawable);
        } else if (this.model instanceof ResourceIcon) {
            imageTarget.onError(this.model.getDrawable());
        }
    }
}
