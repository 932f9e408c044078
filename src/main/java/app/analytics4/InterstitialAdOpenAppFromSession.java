/*
 * Singleton ad-trigger marker whose toString yields the event name
 * "interstitial_ad_open_app_from_session"; equality depends only on the class, so every instance
 * equals the shared INSTANCE and returns one constant hash code.
 */
package app.analytics4;

public final class InterstitialAdOpenAppFromSession implements AdTrigger {
    public static final InterstitialAdOpenAppFromSession INSTANCE = new InterstitialAdOpenAppFromSession();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof InterstitialAdOpenAppFromSession) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return 176273306;
    }

    @Override
    public final String toString() {
        return "interstitial_ad_open_app_from_session";
    }
}
