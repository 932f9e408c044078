/*
 * Singleton ActionKey whose key() yields "get_premium_strip". It has no fields, so equality rests
 * on the type alone.
 */
package premium;

/**
 *  - get premium strip
 */
public final class GetPremiumStrip implements ActionKey {

    public static final GetPremiumStrip INSTANCE = new GetPremiumStrip();

    @Override
    public String key() {
        return "get_premium_strip";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof GetPremiumStrip)) {
            return false;
        }

        GetPremiumStrip that = (GetPremiumStrip) other;

        return true;
    }

    /**
     * A fixed value keeps hashCode consistent with equals, which treats every instance as the same
     * value.
     */
    @Override
    public int hashCode() {
        return -1376682373;
    }

    @Override
    public String toString() {
        return "GetPremiumStrip";
    }
}
