/*
 * Holds one fixed bottom padding of 19 dp with a flag set in the constructor, and compares by that
 * padding alone.
 */
package app.grid.padding;

import units.DimensionFormat;

public final class Vertical {
    public final float bottomPadding = 19;
    // True when the bottom padding is not Float.NaN.
    public final boolean isSpecified;

    public Vertical() {
        // Tests the literal 19 rather than the field, so the flag matches the field only while the
        // two values stay the same.
        this.isSpecified = !DimensionFormat.areEqual(19, Float.NaN);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Vertical)) {
            return false;
        }
        return DimensionFormat.areEqual(this.bottomPadding, ((Vertical) obj).bottomPadding);
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.bottomPadding);
    }

    @Override
    public final String toString() {
        return "Vertical(bottomPadding=" + DimensionFormat.format(this.bottomPadding) + ")";
    }
}
