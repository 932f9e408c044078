/*
 * Fixed screen layout dimensions in dp, all set as field constants, so every instance holds the
 * same four values and equals every other. equals, hashCode and toString cover all four fields in
 * declaration order.
 */
package app.grid.padding;

import text.TextBuilder;
import units.DimensionFormat;

public final class ScreenSettings {
    public final float gridSwipeBoxWidthDp = 12;
    public final float topScreenPaddingDp = 90;
    public final float bottomScreenPaddingDp = 7;
    /**
     * Kept apart from topScreenPaddingDp and 24 dp smaller than it; equals compares the two
     * separately.
     */
    public final float topScreenPaddingForCalculationDp = 66;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScreenSettings)) {
            return false;
        }
        ScreenSettings screenSettings = (ScreenSettings) obj;
        return DimensionFormat.areEqual(this.gridSwipeBoxWidthDp, screenSettings.gridSwipeBoxWidthDp) && DimensionFormat.areEqual(this.topScreenPaddingDp, screenSettings.topScreenPaddingDp) && DimensionFormat.areEqual(this.bottomScreenPaddingDp, screenSettings.bottomScreenPaddingDp) && DimensionFormat.areEqual(this.topScreenPaddingForCalculationDp, screenSettings.topScreenPaddingForCalculationDp);
    }

    @Override
    public final int hashCode() {
        // Folds the fields from gridSwipeBoxWidthDp through topScreenPaddingForCalculationDp with
        // multiplier 31.
        return Float.hashCode(this.topScreenPaddingForCalculationDp) + (Float.hashCode(this.bottomScreenPaddingDp) + (Float.hashCode(this.topScreenPaddingDp) + Float.hashCode(this.gridSwipeBoxWidthDp) * 31) * 31) * 31;
    }

    @Override
    public final String toString() {
        String b = DimensionFormat.format(this.gridSwipeBoxWidthDp);
        String b2 = DimensionFormat.format(this.topScreenPaddingDp);
        String b3 = DimensionFormat.format(this.bottomScreenPaddingDp);
        String b4 = DimensionFormat.format(this.topScreenPaddingForCalculationDp);
        StringBuilder q = TextBuilder.builderOf("ScreenSettings(gridSwipeBoxWidthDp=", b, ", topScreenPaddingDp=", b2, ", bottomScreenPaddingDp=");
        // Output reads ScreenSettings(gridSwipeBoxWidthDp=..., topScreenPaddingDp=...,
        // bottomScreenPaddingDp=..., topScreenPaddingForCalculationDp=...) with each value from
        // DimensionFormat.format.
        return q.append(b3).append(", topScreenPaddingForCalculationDp=").append(b4).append(")").toString();
    }
}
