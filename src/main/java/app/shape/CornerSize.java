/*
 * Computes a corner radius from a shape's bounding rectangle.
 */
package app.shape;

import android.graphics.RectF;

public interface CornerSize {
    float measure(RectF bounds);
}
