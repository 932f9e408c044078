/*
 * Singleton content-type marker whose toString gives the label "Live Wallpapers"; any two
 * instances are equal and share one fixed hash code.
 */
package app.analytics4;

public final class LiveWallpapersCategory implements ContentType {
    public static final LiveWallpapersCategory INSTANCE = new LiveWallpapersCategory();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof LiveWallpapersCategory) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return 40539343;
    }

    public final String toString() {
        return "Live Wallpapers";
    }
}
