/*
 * Singleton content-type marker whose toString gives the label "Themes"; any two instances are
 * equal and share one fixed hash code.
 */
package app.analytics4;

public final class ThemesCategory implements ContentType {
    public static final ThemesCategory INSTANCE = new ThemesCategory();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ThemesCategory) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return -405080175;
    }

    public final String toString() {
        return "Themes";
    }
}
