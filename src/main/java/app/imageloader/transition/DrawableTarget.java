/*
 * ImageTarget that also exposes its current drawable, which CrossFadeTransition fades from.
 */
package app.imageloader.transition;

import android.graphics.drawable.Drawable;
import imagetarget.ImageTarget;

public interface DrawableTarget extends ImageTarget {
    Drawable getDrawable();
}
