/*
 * Shimmer placeholder with the fixed color s_2.d. That same value builds the base style through
 * ComposeUtils.createShimmerSpec and is kept in color, which alone drives the text form, hash and
 * equality.
 */
package placeholder;

import app.ui.themes.StringFormatter;

import app.themelist.ComposeUtils;

import g1.s_2;

public final class ShimmerColor extends ShimmerBase {
    public final long color;

    public ShimmerColor() {
        super(ComposeUtils.createShimmerSpec(s_2.d));
        this.color = s_2.d;
    }

    @Override
    public final String toString() {
        return StringFormatter.format("Shimmer(color=", s_2.j(this.color), ")");
    }

    @Override
    public final int hashCode() {
        return s_2.i(this.color);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else {
            if (object instanceof ShimmerColor) {
                // Equality is decided by s_2.c on the two color values rather than by ==.
                if (s_2.c(this.color, ((ShimmerColor) object).color)) {
                    return true;
                }
            }
            return false;
        }
    }
}
