/*
 * Singleton ThemeImageRequest value; any WallpaperTab equals INSTANCE, so all of them share one
 * fixed hash code and name.
 */
package app.ads.max;

public final class WallpaperTab implements ThemeImageRequest {
    public static final WallpaperTab INSTANCE = new WallpaperTab();

    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof WallpaperTab;
    }

    @Override
    public int hashCode() {
        return 1846487052;
    }

    @Override
    public String toString() {
        return "WallpaperTab";
    }
}
