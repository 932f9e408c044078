/*
 * Stateless singleton MonetizationArgs marker: every WallpaperPreview equals every other, hashes
 * to a fixed constant and prints as its bare name.
 */
package theme;

public final class WallpaperPreview implements MonetizationArgs {
    public static final WallpaperPreview INSTANCE = new WallpaperPreview();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WallpaperPreview)) {
            return false;
        }
        WallpaperPreview wallpaperPreview = (WallpaperPreview) obj;
        // With no fields to compare, the type check alone decides equality.
        return true;
    }

    @Override
    public final int hashCode() {
        return -1900209884;
    }

    @Override
    public final String toString() {
        return "WallpaperPreview";
    }
}
