/*
 * Singleton ActionKey returning "native_ad_premium_plug"; any two instances are equal by type and
 * share a constant hash.
 */
package premium;

public final class GetNativeAdPlug2 implements ActionKey {

    public static final GetNativeAdPlug2 INSTANCE = new GetNativeAdPlug2();

    @Override
    public String key() {
        return "native_ad_premium_plug";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof GetNativeAdPlug2)) {
            return false;
        }

        GetNativeAdPlug2 that = (GetNativeAdPlug2) other;

        return true;
    }

    @Override
    public int hashCode() {
        return 1752149698;
    }

    /**
     * Prints "GetNativeAdPlug", so logs show that text rather than the class name.
     */
    @Override
    public String toString() {
        return "GetNativeAdPlug";
    }
}
