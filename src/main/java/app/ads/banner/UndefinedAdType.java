/*
 * Stateless singleton ad-type marker built on ComposeHelpers, with value-style equality, a fixed
 * hash and the display name "Undefined".
 */
package app.ads.banner;

import app.theme.args.ComposeHelpers;

public final class UndefinedAdType extends ComposeHelpers {
    public static final UndefinedAdType INSTANCE = new UndefinedAdType();

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) return true;
        // Any UndefinedAdType counts as equal to INSTANCE, so comparisons hold even if another
        // instance appears.
        if (!(obj instanceof UndefinedAdType)) return false;
        final UndefinedAdType other = (UndefinedAdType) obj;

        return true;
    }

    @Override
    public final int hashCode() {
        return -67582494;
    }

    @Override
    public final String toString() {
        return "Undefined";
    }
}
