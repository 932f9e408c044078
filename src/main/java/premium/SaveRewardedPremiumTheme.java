/*
 * Singleton ActionKey carrying the key "save_rewarded_premium_theme". With no fields, equals
 * compares the type only.
 */
package premium;

public final class SaveRewardedPremiumTheme implements ActionKey {

    public static final SaveRewardedPremiumTheme INSTANCE = new SaveRewardedPremiumTheme();

    /**
     * Returned unchanged on every call, so callers may cache the result.
     */
    @Override
    public String key() {
        return "save_rewarded_premium_theme";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof SaveRewardedPremiumTheme)) {
            return false;
        }

        SaveRewardedPremiumTheme that = (SaveRewardedPremiumTheme) other;

        return true;
    }

    @Override
    public int hashCode() {
        return 1929445753;
    }

    @Override
    public String toString() {
        return "SaveRewardedPremiumTheme";
    }
}
