/*
 * Singleton DensityQualifier built with the name "Live.json" whose equals and hashCode depend only
 * on type; toString returns "LiveWallpapers", not the file name.
 */
package app.meta2;

import app.screen.DensityQualifier;

public final class LiveWallpapersFile extends DensityQualifier {
    public static final LiveWallpapersFile INSTANCE = new LiveWallpapersFile();

    public LiveWallpapersFile() {
        // The file name is fixed here, so every instance passes the same string to the superclass.
        super("Live.json");
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LiveWallpapersFile)) {
            return false;
        }
        LiveWallpapersFile liveWallpapersFile = (LiveWallpapersFile) other;
        return true;
    }

    @Override
    public int hashCode() {
        return -871634792;
    }

    @Override
    public String toString() {
        return "LiveWallpapers";
    }
}
