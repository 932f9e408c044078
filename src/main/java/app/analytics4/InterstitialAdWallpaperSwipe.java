/*
 * Singleton ad-trigger marker whose toString gives "interstitial_ad_wallpaper_swipe"; equality is
 * by class alone, so every instance matches INSTANCE and all hash identically.
 */
package app.analytics4;

public final class InterstitialAdWallpaperSwipe implements AdTrigger {
    public static final InterstitialAdWallpaperSwipe INSTANCE = new InterstitialAdWallpaperSwipe();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof InterstitialAdWallpaperSwipe) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return 440584169;
    }

    public final String toString() {
        return "interstitial_ad_wallpaper_swipe";
    }
}
