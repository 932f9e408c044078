/*
 * Singleton ThemeImageRequest value; any ThemesTab equals INSTANCE, so all of them share one fixed
 * hash code and name.
 */
package app.ads.max;

public final class ThemesTab implements ThemeImageRequest {
    public static final ThemesTab INSTANCE = new ThemesTab();

    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof ThemesTab;
    }

    @Override
    public int hashCode() {
        return -228743118;
    }

    @Override
    public String toString() {
        return "ThemesTab";
    }
}
