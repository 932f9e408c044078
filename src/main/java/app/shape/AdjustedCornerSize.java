/*
 * Corner size that adds a signed offset to another CornerSize's measurement and clamps the sum at
 * zero.
 */
package app.shape;

import android.graphics.RectF;

import java.util.Arrays;

public final class AdjustedCornerSize implements CornerSize {
    public final CornerSize wrapped;
    public final float offset;

    public AdjustedCornerSize(float adjustment, CornerSize other) {
        // Flatten nested adjustments into a single wrapper.
        while (other instanceof AdjustedCornerSize) {
            // For example, an offset of 2 around an AdjustedCornerSize(3, AbsoluteCornerSize(10))
            // becomes one wrapper with offset 5 around AbsoluteCornerSize(10), so the wrapped
            // field is never itself adjusted.
            adjustment += ((AdjustedCornerSize) other).offset;
            other = ((AdjustedCornerSize) other).wrapped;
        }

        this.wrapped = other;
        this.offset = adjustment;
    }

    @Override
    public float measure(RectF bounds) {
        // With a wrapped size of 10, an offset of 5 gives 15, and an offset of -12 gives -2, which
        // is clamped to 0.
        return Math.max(0.0F, this.wrapped.measure(bounds) + this.offset);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AdjustedCornerSize)) {
            return false;
        }
        AdjustedCornerSize sizeObject = (AdjustedCornerSize) other;
        // Two instances are equal only when the flattened wrapped sizes are equal and the offsets
        // match exactly.
        return !this.wrapped.equals(sizeObject.wrapped) || this.offset != sizeObject.offset ? false : true;
    }

    public int hashCode() {
        return Arrays.hashCode(new Object[]{this.wrapped, this.offset});
    }
}
