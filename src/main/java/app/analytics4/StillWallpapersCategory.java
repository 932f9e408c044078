/*
 * Singleton content-type marker whose toString gives the label "Still Wallpapers"; any two
 * instances are equal and share one fixed hash code.
 */
package app.analytics4;

public final class StillWallpapersCategory implements ContentType {
    public static final StillWallpapersCategory INSTANCE = new StillWallpapersCategory();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof StillWallpapersCategory) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return 679192065;
    }

    public final String toString() {
        return "Still Wallpapers";
    }
}
