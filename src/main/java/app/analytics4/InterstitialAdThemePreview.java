/*
 * Singleton ad-trigger marker whose toString gives "interstitial_ad_theme_preview"; equality is by
 * class alone, so all instances match INSTANCE and hash identically.
 */
package app.analytics4;

public final class InterstitialAdThemePreview implements AdTrigger {
    public static final InterstitialAdThemePreview INSTANCE = new InterstitialAdThemePreview();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof InterstitialAdThemePreview) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return -1229723760;
    }

    public final String toString() {
        return "interstitial_ad_theme_preview";
    }
}
