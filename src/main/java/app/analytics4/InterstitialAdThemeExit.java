/*
 * Singleton ad-trigger marker naming the event "interstitial_ad_theme_exit" through toString; any
 * two instances are equal and share one constant hash code.
 */
package app.analytics4;

public final class InterstitialAdThemeExit implements AdTrigger {
    public static final InterstitialAdThemeExit INSTANCE = new InterstitialAdThemeExit();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof InterstitialAdThemeExit) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return 530614870;
    }

    public final String toString() {
        return "interstitial_ad_theme_exit";
    }
}
