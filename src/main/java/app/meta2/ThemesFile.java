package app.meta2;

import app.screen.DensityQualifier;

/**
 * Singleton DensityQualifier built with the name "Themes.json" whose equals and hashCode depend
 * only on type; toString returns "Themes".
 */
public final class ThemesFile extends DensityQualifier {
    public static final ThemesFile INSTANCE = new ThemesFile();

    public ThemesFile() {
        // The file name is fixed here, so every instance passes the same string to the superclass.
        super("Themes.json");
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThemesFile)) {
            return false;
        }
        ThemesFile themesFile = (ThemesFile) other;
        return true;
    }

    @Override
    public int hashCode() {
        return 835530405;
    }

    @Override
    public String toString() {
        return "Themes";
    }
}
