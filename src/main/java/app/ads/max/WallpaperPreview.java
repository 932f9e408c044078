/*
 * Singleton ThemeImageRequest value; equality is by type, so every WallpaperPreview equals
 * INSTANCE and all of them share one fixed hash code.
 */
package app.ads.max;

public final class WallpaperPreview implements ThemeImageRequest {
    public static final WallpaperPreview INSTANCE = new WallpaperPreview();

    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof WallpaperPreview;
    }

    @Override
    public int hashCode() {
        return 1286551743;
    }

    @Override
    public String toString() {
        return "WallpaperPreview";
    }
}
