/*
 * Singleton PreviewEvent printing as "ExitFromWallpaperPreview". Any instance equals any other
 * since only the class is checked, and the hash is one fixed constant.
 */
package app.ads8;

public final class ExitFromWallpaperPreview implements PreviewEvent {
    public static final ExitFromWallpaperPreview INSTANCE = new ExitFromWallpaperPreview();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ExitFromWallpaperPreview)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 678446584;
    }

    @Override
    public final String toString() {
        return "ExitFromWallpaperPreview";
    }
}
