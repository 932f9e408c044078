/*
 * Singleton ThemeImageRequest value; equality is by type, so every ThemesPreview equals INSTANCE
 * and they share one fixed hash code.
 */
package app.ads.max;

public final class ThemesPreview implements ThemeImageRequest {
    public static final ThemesPreview INSTANCE = new ThemesPreview();

    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof ThemesPreview;
    }

    @Override
    public int hashCode() {
        return 131413477;
    }

    @Override
    public String toString() {
        return "ThemesPreview";
    }
}
