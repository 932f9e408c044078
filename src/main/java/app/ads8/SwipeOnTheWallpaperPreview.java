/*
 * Singleton PreviewEvent printing as "SwipeOnTheWallpaperPreview". Equality depends only on the
 * class, so every instance matches INSTANCE, and all return the same constant hash.
 */
package app.ads8;

public final class SwipeOnTheWallpaperPreview implements PreviewEvent {
    public static final SwipeOnTheWallpaperPreview INSTANCE = new SwipeOnTheWallpaperPreview();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SwipeOnTheWallpaperPreview)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 152200328;
    }

    @Override
    public final String toString() {
        return "SwipeOnTheWallpaperPreview";
    }
}
