/*
 * Corner size fixed at a given number of units, regardless of the shape's bounds. Equality
 * compares the float with ==, and hashing boxes it through Arrays.hashCode.
 */
package app.shape;

import android.graphics.RectF;

import java.util.Arrays;

public final class AbsoluteCornerSize implements CornerSize {
    public final float size;

    public AbsoluteCornerSize(float size) {
        this.size = size;
    }

    @Override
    public float measure(RectF bounds) {
        // Bounds are ignored, so a size of 8 measures 8 on any rectangle.
        return size;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof AbsoluteCornerSize)) {
            return false;
        } else {
            AbsoluteCornerSize other = (AbsoluteCornerSize) object;
            return size == other.size;
        }
    }

    public int hashCode() {
        return Arrays.hashCode(new Object[]{size});
    }
}
