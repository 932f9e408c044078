/*
 * Singleton ActionKey whose key() is "get_premium_settings"; with no state, equals checks only the
 * type and hashCode returns one fixed number.
 */
package premium;

public final class GetPremiumSettings2 implements ActionKey {

    public static final GetPremiumSettings2 INSTANCE = new GetPremiumSettings2();

    @Override
    public String key() {
        return "get_premium_settings";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof GetPremiumSettings2)) {
            return false;
        }

        GetPremiumSettings2 that = (GetPremiumSettings2) other;

        return true;
    }

    @Override
    public int hashCode() {
        return -462200352;
    }

    /**
     * The text returned is "GetPremiumSettings", which differs from the class name, so searches of
     * logs should use this string.
     */
    @Override
    public String toString() {
        return "GetPremiumSettings";
    }
}
