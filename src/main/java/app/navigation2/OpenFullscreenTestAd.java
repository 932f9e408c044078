/*
 * Stateless singleton SplashConfigValue: every OpenFullscreenTestAd equals every other, and
 * hashCode returns a constant so equal values hash alike.
 */
package app.navigation2;

public final class OpenFullscreenTestAd implements SplashConfigValue {

    public static final OpenFullscreenTestAd INSTANCE = new OpenFullscreenTestAd();

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof OpenFullscreenTestAd);
    }

    public int hashCode() {
        return 1082523474;
    }

    public String toString() {
        return "OpenFullscreenTestAd";
    }
}
