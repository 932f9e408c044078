/*
 * A RemoteConfigFlow singleton whose equality, hash code and text form depend only on its class,
 * so any instance matches INSTANCE.
 */
package app.wallpaper.type;

/**
 * The theme wallpaper flow.
 */
public final class ThemeWallpaperType implements RemoteConfigFlow {
    public static final ThemeWallpaperType INSTANCE = new ThemeWallpaperType();

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ThemeWallpaperType)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed constant keeps equal instances hashing alike.
        return -1747080623;
    }

    @Override
    public final String toString() {
        return "ThemeWallpaper";
    }
}
