/*
 * A RemoteConfigFlow singleton whose equality, hash code and text depend only on its class, so any
 * instance matches INSTANCE.
 */
package app.wallpaper.type;

/**
 * The plain wallpaper flow.
 */
public final class WallpaperType implements RemoteConfigFlow {
    public static final WallpaperType INSTANCE = new WallpaperType();

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WallpaperType)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed constant keeps equal instances hashing alike.
        return -961487126;
    }

    @Override
    public final String toString() {
        return "Wallpaper";
    }
}
