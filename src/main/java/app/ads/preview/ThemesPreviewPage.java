/*
 * Stateless singleton PreviewTab carrying the themes-preview banner id; equality depends only on
 * the type, so any instance matches INSTANCE.
 */
package app.ads.preview;

public final class ThemesPreviewPage implements PreviewTab {

    public static final ThemesPreviewPage INSTANCE = new ThemesPreviewPage();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThemesPreviewPage)) {
            return false;
        }
        ThemesPreviewPage themesPreviewPage = (ThemesPreviewPage) obj;
        return true;
    }

    @Override
    public final String getId() {
        return "banner_ad_themes_preview";
    }

    @Override
    public final int hashCode() {
        // Fixed constant that stays consistent with equals because every instance of this class
        // equals every other.
        return -362177533;
    }

    @Override
    public final String toString() {
        return "ThemesPreview";
    }
}
