/*
 * Abstract holder for a shimmer style that subclasses pass in at construction.
 */
package placeholder;

import shimmer.ShimmerStyle;

import shimmer.BaseShimmerStyle;

public abstract class ShimmerBase {
    public final BaseShimmerStyle style;

    public ShimmerBase(ShimmerStyle style) {
        this.style = style;
    }
}
