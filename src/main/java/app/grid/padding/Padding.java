/*
 * Immutable start, end and between paddings in dp, where the no-argument form passes Float.NaN for
 * all three. The isSpecified flag is computed once in the constructor and takes no part in
 * equality, hashing or toString.
 */
package app.grid.padding;

import text.TextBuilder;
import units.DimensionFormat;

public final class Padding {
    public final float startPaddingDp;
    public final float endPaddingDp;
    public final float betweenPaddingDp;
    // True when none of the paddings is Float.NaN.
    public final boolean isSpecified;

    /**
     * Delegates with Float.NaN for every padding.
     */
    public Padding() {
        this(Float.NaN, Float.NaN, Float.NaN);
    }

    public Padding(float f, float f2, float f3) {
        this.startPaddingDp = f;
        this.endPaddingDp = f2;
        this.betweenPaddingDp = f3;
        // One padding matching Float.NaN under DimensionFormat.areEqual is enough to make the flag
        // false, whatever the other two hold.
        this.isSpecified = (DimensionFormat.areEqual(f, Float.NaN) || DimensionFormat.areEqual(f2, Float.NaN) || DimensionFormat.areEqual(f3, Float.NaN)) ? false : true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Padding)) {
            return false;
        }
        Padding padding = (Padding) obj;
        return DimensionFormat.areEqual(this.startPaddingDp, padding.startPaddingDp) && DimensionFormat.areEqual(this.endPaddingDp, padding.endPaddingDp) && DimensionFormat.areEqual(this.betweenPaddingDp, padding.betweenPaddingDp);
    }

    @Override
    public final int hashCode() {
        // Folds start, end and between in that order with multiplier 31.
        return Float.hashCode(this.betweenPaddingDp) + (Float.hashCode(this.endPaddingDp) + Float.hashCode(this.startPaddingDp) * 31) * 31;
    }

    @Override
    public final String toString() {
        String b = DimensionFormat.format(this.startPaddingDp);
        String b2 = DimensionFormat.format(this.endPaddingDp);
        String b3 = DimensionFormat.format(this.betweenPaddingDp);
        StringBuilder q = TextBuilder.builderOf("Padding(startPaddingDp=", b, ", endPaddingDp=", b2, ", betweenPaddingDp=");
        return q.append(b3).append(")").toString();
    }
}
