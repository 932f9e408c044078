/*
 * Stateless singleton WallpaperType: every StillWallpaper equals every other, hashes to one
 * constant and prints as its bare name.
 */
package wallpaper2;

public final class StillWallpaper implements WallpaperType {
    public static final StillWallpaper INSTANCE = new StillWallpaper();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StillWallpaper)) {
            return false;
        }
        StillWallpaper stillWallpaper = (StillWallpaper) obj;
        // With no fields, the type check alone decides equality.
        return true;
    }

    @Override
    public final int hashCode() {
        return 486122359;
    }

    @Override
    public final String toString() {
        return "StillWallpaper";
    }
}
