/*
 * Singleton PreviewEvent printing as "ClickWallpaperPreview". Equality checks only the class, so
 * any instance equals INSTANCE, and all hash to the same fixed constant.
 */
package app.ads8;

public final class ClickWallpaperPreview implements PreviewEvent {
    public static final ClickWallpaperPreview INSTANCE = new ClickWallpaperPreview();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ClickWallpaperPreview)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1945639108;
    }

    @Override
    public final String toString() {
        return "ClickWallpaperPreview";
    }
}
