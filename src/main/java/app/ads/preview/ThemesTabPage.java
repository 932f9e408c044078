/*
 * Stateless singleton PreviewTab carrying the themes-tab banner id; equals checks only the type,
 * so any instance compares equal to INSTANCE.
 */
package app.ads.preview;

public final class ThemesTabPage implements PreviewTab {

    public static final ThemesTabPage INSTANCE = new ThemesTabPage();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThemesTabPage)) {
            return false;
        }
        ThemesTabPage themesTabPage = (ThemesTabPage) obj;
        return true;
    }

    @Override
    public final String getId() {
        return "banner_ad_tab_themes";
    }

    @Override
    public final int hashCode() {
        // Constant hash, consistent with equals because all instances are equal to one another.
        return -840577712;
    }

    @Override
    public final String toString() {
        return "ThemesTab";
    }
}
