/*
 * Stateless singleton MonetizationArgs marker whose instances all compare equal, share one
 * constant hash and print as ThemeTab.
 */
package theme;

public final class ThemeTab implements MonetizationArgs {
    public static final ThemeTab INSTANCE = new ThemeTab();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThemeTab)) {
            return false;
        }
        ThemeTab themeTab = (ThemeTab) obj;
        // With no fields, passing the type check is enough for equality.
        return true;
    }

    @Override
    public final int hashCode() {
        return 593019082;
    }

    @Override
    public final String toString() {
        return "ThemeTab";
    }
}
