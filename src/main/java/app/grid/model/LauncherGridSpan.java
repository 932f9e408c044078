/*
 * Describes a launcher grid by its x and y spans and caches their product as cellCount; the
 * no-argument constructor gives 4 by 6, so cellCount is 24.
 */
package app.grid.model;

import text.TextBuilder;

public final class LauncherGridSpan {
    public final int cellCount;
    public final int xGridSpan;
    public final int yGridSpan;

    public LauncherGridSpan() {
        this(4, 6);
    }

    public LauncherGridSpan(int i2, int i3) {
        this.xGridSpan = i2;
        this.yGridSpan = i3;
        this.cellCount = i2 * i3;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LauncherGridSpan)) {
            return false;
        }
        LauncherGridSpan launcherGridSpan = (LauncherGridSpan) obj;
        // cellCount is left out of equality because it is always the product of the two spans
        // compared here.
        return this.xGridSpan == launcherGridSpan.xGridSpan && this.yGridSpan == launcherGridSpan.yGridSpan;
    }

    public int hashCode() {
        // Combines the spans with a 31 multiplier; for spans 4 and 6 the hash is 4*31+6 = 130.
        return (Integer.hashCode(this.xGridSpan) * 31) + Integer.hashCode(this.yGridSpan);
    }

    public String toString() {
        return "LauncherGridSpan(xGridSpan="
                + TextBuilder.appendAndClose(new StringBuilder("GridSpan(value="), this.xGridSpan, ")") + ", yGridSpan="
                + TextBuilder.appendAndClose(new StringBuilder("GridSpan(value="), this.yGridSpan, ")") + ")";
    }
}
