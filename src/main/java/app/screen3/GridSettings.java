/*
 * Holds two integer spans as an immutable value. Equality compares field by field, the hash code
 * matches that equality, and the text form runs each span through TextBuilder.appendAndBuild.
 */
package app.screen3;

import text.TextBuilder;

/**
 * Settings for a grid layout.
 *
 * @property xSpan The horizontal span of the grid.
 * @property ySpan The vertical span of the grid.
 */
public final class GridSettings {
    public final int xSpan;
    public final int ySpan;

    public GridSettings(int xSpan, int ySpan) {
        super();
        this.xSpan = xSpan;
        this.ySpan = ySpan;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // Any object that is not a GridSettings, null included, is unequal.
        if (!(other instanceof GridSettings)) return false;
        GridSettings that = (GridSettings) other;
        if (this.xSpan != that.xSpan) return false;
        return this.ySpan == that.ySpan;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so xSpan=4 and ySpan=5 hash to 4*31+5 = 129;
        // large spans wrap around in int arithmetic.
        return (Integer.hashCode(this.xSpan))
                * 31
                + (Integer.hashCode(this.ySpan));
    }

    @Override
    public final String toString() {
        return "GridSettings(xSpan=" + TextBuilder.appendAndBuild(new StringBuilder("Span(value="), this.xSpan, ")") + ", ySpan=" + TextBuilder.appendAndBuild(new StringBuilder("Span(value="), this.ySpan, ")") + ")";
    }
}
