/*
 * Immutable set of four dock-panel dimensions in dp, with their combined height computed once in
 * the constructor. Equality and hashing use the four given values, and toString prints each
 * through DimensionFormat.format.
 */
package app.grid.padding;

import text.TextBuilder;
import units.DimensionFormat;

public final class DockPanelScreenSettings {
    public final float bottomPaddingDp;
    public final float topPaddingDp;
    public final float heightDp;
    public final float horizontalPaddingDp;
    // Sum of bottom padding, top padding and height.
    public final float totalHeightDp;

    /**
     * Arguments are taken by position as bottom padding, top padding, height, then horizontal
     * padding; horizontal padding does not enter the total.
     */
    public DockPanelScreenSettings(float f, float f2, float f3, float f4) {
        this.bottomPaddingDp = f;
        this.topPaddingDp = f2;
        this.heightDp = f3;
        this.horizontalPaddingDp = f4;
        // Computed once from final inputs, so it never goes stale; for example 8 + 12 + 56 gives
        // 76.
        this.totalHeightDp = f + f2 + f3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DockPanelScreenSettings)) {
            return false;
        }
        DockPanelScreenSettings dockPanelScreenSettings = (DockPanelScreenSettings) obj;
        // totalHeightDp is left out because it follows from the three vertical values that are
        // already compared.
        return DimensionFormat.areEqual(this.bottomPaddingDp, dockPanelScreenSettings.bottomPaddingDp) && DimensionFormat.areEqual(this.topPaddingDp, dockPanelScreenSettings.topPaddingDp) && DimensionFormat.areEqual(this.heightDp, dockPanelScreenSettings.heightDp) && DimensionFormat.areEqual(this.horizontalPaddingDp, dockPanelScreenSettings.horizontalPaddingDp);
    }

    @Override
    public final int hashCode() {
        // Folds bottom, top, height and horizontal padding in that order with multiplier 31, so
        // swapping two values usually changes the hash.
        return Float.hashCode(this.horizontalPaddingDp) + (Float.hashCode(this.heightDp) + (Float.hashCode(this.topPaddingDp) + Float.hashCode(this.bottomPaddingDp) * 31) * 31) * 31;
    }

    @Override
    public final String toString() {
        String b = DimensionFormat.format(this.bottomPaddingDp);
        String b2 = DimensionFormat.format(this.topPaddingDp);
        String b3 = DimensionFormat.format(this.heightDp);
        String b4 = DimensionFormat.format(this.horizontalPaddingDp);
        StringBuilder q = TextBuilder.builderOf("DockPanelScreenSettings(bottomPaddingDp=", b, ", topPaddingDp=", b2, ", heightDp=");
        return q.append(b3).append(", horizontalPaddingDp=").append(b4).append(")").toString();
    }
}
