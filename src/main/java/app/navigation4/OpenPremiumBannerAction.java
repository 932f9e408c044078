/*
 * Singleton monetization action printed as "OpenPremiumBanner". Any two instances are equal and
 * share a constant hash, so comparing against INSTANCE with equals works for every instance.
 */
package app.navigation4;

public final class OpenPremiumBannerAction implements MonetizationAction {
    public static final OpenPremiumBannerAction INSTANCE = new OpenPremiumBannerAction();

    @Override
    public final String toString() {
        return "OpenPremiumBanner";
    }

    @Override
    public final int hashCode() {
        return 2075160363;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else {
            if (!(object instanceof OpenPremiumBannerAction)) {
                return false;
            }
        }
        return true;
    }
}
