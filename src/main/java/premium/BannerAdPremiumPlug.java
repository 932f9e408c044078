/*
 * Singleton ActionKey whose key is "banner_ad_premium_plug". equals accepts any
 * BannerAdPremiumPlug and hashCode is constant, so any two instances are equal and share one hash,
 * even ones made outside INSTANCE.
 */
package premium;

public final class BannerAdPremiumPlug implements ActionKey {

    public static final BannerAdPremiumPlug INSTANCE = new BannerAdPremiumPlug();

    @Override
    public String key() {
        return "banner_ad_premium_plug";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof BannerAdPremiumPlug)) {
            return false;
        }

        BannerAdPremiumPlug that = (BannerAdPremiumPlug) other;

        // There are no fields to compare, so the type check alone decides.
        return true;
    }

    @Override
    public int hashCode() {
        return -1982766182;
    }

    @Override
    public String toString() {
        return "BannerAdPremiumPlug";
    }
}
