/*
 * Stateless singleton ad-type marker built on ComposeHelpers, with value-style equality, a fixed
 * hash and the display name "Premium".
 */
package app.ads.banner;

import app.theme.args.ComposeHelpers;

public final class PremiumAdType extends ComposeHelpers {
    public static final PremiumAdType INSTANCE = new PremiumAdType();

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) return true;
        // Any PremiumAdType counts as equal to INSTANCE, so comparisons hold even if another
        // instance appears.
        if (!(obj instanceof PremiumAdType)) return false;
        final PremiumAdType other = (PremiumAdType) obj;

        return true;
    }

    @Override
    public final int hashCode() {
        return 1555181417;
    }

    @Override
    public final String toString() {
        return "Premium";
    }
}
