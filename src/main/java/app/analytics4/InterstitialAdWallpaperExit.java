/*
 * Singleton ad-trigger marker whose toString gives "interstitial_ad_wallpaper_exit"; equality is
 * by class alone, so all instances match INSTANCE and hash identically.
 */
package app.analytics4;

public final class InterstitialAdWallpaperExit implements AdTrigger {
    public static final InterstitialAdWallpaperExit INSTANCE = new InterstitialAdWallpaperExit();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof InterstitialAdWallpaperExit) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return -1371677041;
    }

    public final String toString() {
        return "interstitial_ad_wallpaper_exit";
    }
}
