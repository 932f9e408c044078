/*
 * Singleton DensityQualifier built with the name "Still.json" whose equals and hashCode depend
 * only on type; toString returns "Wallpapers", not the file name.
 */
package app.meta2;

import app.screen.DensityQualifier;

public final class StillWallpapersFile extends DensityQualifier {
    public static final StillWallpapersFile INSTANCE = new StillWallpapersFile();

    public StillWallpapersFile() {
        // The file name is fixed here, so every instance passes the same string to the superclass.
        super("Still.json");
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StillWallpapersFile)) {
            return false;
        }
        StillWallpapersFile stillWallpapersFile = (StillWallpapersFile) other;
        return true;
    }

    @Override
    public int hashCode() {
        return -1747535860;
    }

    @Override
    public String toString() {
        return "Wallpapers";
    }
}
