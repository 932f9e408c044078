/*
 * Stateless singleton PreviewTab carrying the wallpapers-preview banner id; equals checks only the
 * class, so every instance compares equal to INSTANCE.
 */
package app.ads.preview;

public final class WallpaperPreviewPage implements PreviewTab {

    public static final WallpaperPreviewPage INSTANCE = new WallpaperPreviewPage();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WallpaperPreviewPage)) {
            return false;
        }
        WallpaperPreviewPage wallpaperPreviewPage = (WallpaperPreviewPage) obj;
        return true;
    }

    @Override
    public final String getId() {
        return "banner_ad_wallpapers_preview";
    }

    @Override
    public final int hashCode() {
        // Fixed constant hash, consistent with equals because all instances of this class are
        // equal.
        return -1610172959;
    }

    @Override
    public final String toString() {
        return "WallpaperPreview";
    }
}
