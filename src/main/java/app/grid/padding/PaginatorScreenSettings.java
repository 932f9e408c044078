/*
 * Fixed paginator dimensions in dp: every instance carries the same constant values, so any two
 * instances compare equal and share one hash.
 */
package app.grid.padding;

import text.TextBuilder;
import units.DimensionFormat;

public final class PaginatorScreenSettings {
    /**
     * The 28 height plus 18 above and 18 below come to 64 dp in all, though no field holds that
     * sum.
     */
    public final float heightDp = 28;
    public final float topPaddingDp = 18;
    public final float bottomPaddingDp = 18;
    // Same value as heightDp.
    public final float reservedHeightDp = 28;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaginatorScreenSettings)) {
            return false;
        }
        PaginatorScreenSettings paginatorScreenSettings = (PaginatorScreenSettings) obj;
        // reservedHeightDp is neither compared nor hashed; only the three fields printed by
        // toString are.
        return DimensionFormat.areEqual(this.heightDp, paginatorScreenSettings.heightDp) && DimensionFormat.areEqual(this.topPaddingDp, paginatorScreenSettings.topPaddingDp) && DimensionFormat.areEqual(this.bottomPaddingDp, paginatorScreenSettings.bottomPaddingDp);
    }

    @Override
    public final int hashCode() {
        // Folds height, top and bottom in that order with multiplier 31.
        return Float.hashCode(this.bottomPaddingDp) + (Float.hashCode(this.topPaddingDp) + Float.hashCode(this.heightDp) * 31) * 31;
    }

    @Override
    public final String toString() {
        String b = DimensionFormat.format(this.heightDp);
        String b2 = DimensionFormat.format(this.topPaddingDp);
        String b3 = DimensionFormat.format(this.bottomPaddingDp);
        StringBuilder q = TextBuilder.builderOf("PaginatorScreenSettings(heightDp=", b, ", topPaddingDp=", b2, ", bottomPaddingDp=");
        return q.append(b3).append(")").toString();
    }
}
