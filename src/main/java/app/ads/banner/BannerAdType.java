/*
 * Stateless singleton ad-type marker built on ComposeHelpers, with value-style equality, a fixed
 * hash and the display name "Banner".
 */
package app.ads.banner;

import app.theme.args.ComposeHelpers;

public final class BannerAdType extends ComposeHelpers {
    public static final BannerAdType INSTANCE = new BannerAdType();

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) return true;
        // Any BannerAdType counts as equal to INSTANCE, so comparisons hold even if another
        // instance appears.
        if (!(obj instanceof BannerAdType)) return false;
        final BannerAdType other = (BannerAdType) obj;

        return true;
    }

    @Override
    public final int hashCode() {
        return 742306778;
    }

    @Override
    public final String toString() {
        return "Banner";
    }
}
