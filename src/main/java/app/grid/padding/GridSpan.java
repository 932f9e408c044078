/*
 * Immutable pair of integer spans along x and y with value equality.
 */
package app.grid.padding;

import text.TextBuilder;

public final class GridSpan {
    public final int xSpan;
    public final int ySpan;

    public GridSpan(int i, int i2) {
        this.xSpan = i;
        this.ySpan = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GridSpan)) {
            return false;
        }
        GridSpan gridSpan = (GridSpan) obj;
        return this.xSpan == gridSpan.xSpan && this.ySpan == gridSpan.ySpan;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so xSpan 2 and ySpan 3 hash to 2 * 31 + 3 =
        // 65.
        return Integer.hashCode(this.ySpan) + (Integer.hashCode(this.xSpan) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("GridSpan(xSpan=");
        sb.append(this.xSpan);
        sb.append(", ySpan=");
        // Yields text such as GridSpan(xSpan=2, ySpan=3) once the helper appends the ySpan value
        // and the closing parenthesis.
        return TextBuilder.appendIntAndBuild(sb, this.ySpan, ")");
    }
}
