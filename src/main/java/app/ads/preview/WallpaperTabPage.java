/*
 * Stateless singleton PreviewTab carrying the wallpapers-tab banner id; equality depends on the
 * type alone, so any instance matches INSTANCE.
 */
package app.ads.preview;

public final class WallpaperTabPage implements PreviewTab {

    public static final WallpaperTabPage INSTANCE = new WallpaperTabPage();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WallpaperTabPage)) {
            return false;
        }
        WallpaperTabPage wallpaperTabPage = (WallpaperTabPage) obj;
        return true;
    }

    @Override
    public final String getId() {
        return "banner_ad_tab_wallpapers";
    }

    @Override
    public final int hashCode() {
        // Constant hash that agrees with equals, since every instance of this class is equal to
        // every other.
        return -1771665874;
    }

    @Override
    public final String toString() {
        return "WallpaperTab";
    }
}
