/*
 * Singleton ad-trigger marker whose toString gives "interstitial_ad_theme_swipe"; equality is by
 * class alone, so all instances match INSTANCE and hash identically.
 */
package app.analytics4;

public final class InterstitialAdThemeSwipe implements AdTrigger {
    public static final InterstitialAdThemeSwipe INSTANCE = new InterstitialAdThemeSwipe();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof InterstitialAdThemeSwipe) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return -717908734;
    }

    public final String toString() {
        return "interstitial_ad_theme_swipe";
    }
}
