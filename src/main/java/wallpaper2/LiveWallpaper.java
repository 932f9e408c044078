/*
 * Stateless singleton WallpaperType: every LiveWallpaper equals every other, hashes to one
 * constant and prints as its bare name.
 */
package wallpaper2;

public final class LiveWallpaper implements WallpaperType {
    public static final LiveWallpaper INSTANCE = new LiveWallpaper();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LiveWallpaper)) {
            return false;
        }
        LiveWallpaper liveWallpaper = (LiveWallpaper) obj;
        // With no fields, the type check alone decides equality.
        return true;
    }

    @Override
    public final int hashCode() {
        return 1142689945;
    }

    @Override
    public final String toString() {
        return "LiveWallpaper";
    }
}
