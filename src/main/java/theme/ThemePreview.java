/*
 * Stateless singleton MonetizationArgs marker: every ThemePreview equals every other, hashes to
 * one constant and prints as its bare name.
 */
package theme;

public final class ThemePreview implements MonetizationArgs {
    public static final ThemePreview INSTANCE = new ThemePreview();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThemePreview)) {
            return false;
        }
        ThemePreview themePreview = (ThemePreview) obj;
        // With no fields, the type check alone decides equality.
        return true;
    }

    @Override
    public final int hashCode() {
        return -1646116227;
    }

    @Override
    public final String toString() {
        return "ThemePreview";
    }
}
