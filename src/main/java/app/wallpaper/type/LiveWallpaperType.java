/*
 * A RemoteConfigFlow singleton whose equality, hash code and text form depend only on its class,
 * so any instance matches INSTANCE.
 */
package app.wallpaper.type;

/**
 * The live wallpaper flow.
 */
public final class LiveWallpaperType implements RemoteConfigFlow {
    public static final LiveWallpaperType INSTANCE = new LiveWallpaperType();

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LiveWallpaperType)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed constant keeps equal instances hashing alike.
        return 310895454;
    }

    @Override
    public final String toString() {
        return "LiveWallpaper";
    }
}
