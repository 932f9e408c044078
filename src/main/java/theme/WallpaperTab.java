/*
 * Stateless singleton MonetizationArgs marker whose instances all compare equal, share one
 * constant hash and print as WallpaperTab.
 */
package theme;

public final class WallpaperTab implements MonetizationArgs {
    public static final WallpaperTab INSTANCE = new WallpaperTab();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WallpaperTab)) {
            return false;
        }
        WallpaperTab wallpaperTab = (WallpaperTab) obj;
        // With no fields, passing the type check is enough for equality.
        return true;
    }

    @Override
    public final int hashCode() {
        return -1291910415;
    }

    @Override
    public final String toString() {
        return "WallpaperTab";
    }
}
