/*
 * Singleton ad-trigger marker whose toString gives "interstitial_ad_wallpaper_preview"; equality
 * is by class alone, so every instance matches INSTANCE and all hash identically.
 */
package app.analytics4;

public final class InterstitialAdWallpaperPreview implements AdTrigger {
    public static final InterstitialAdWallpaperPreview INSTANCE = new InterstitialAdWallpaperPreview();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof InterstitialAdWallpaperPreview) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return -314573641;
    }

    public final String toString() {
        return "interstitial_ad_wallpaper_preview";
    }
}
