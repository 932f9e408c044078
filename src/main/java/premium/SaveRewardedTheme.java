/*
 * Singleton ActionKey whose key() returns "save_rewarded_theme". It holds no state, so instances
 * compare equal by type.
 */
package premium;

public final class SaveRewardedTheme implements ActionKey {

    public static final SaveRewardedTheme INSTANCE = new SaveRewardedTheme();

    @Override
    public String key() {
        return "save_rewarded_theme";
    }

    /**
     * An instanceof check is enough, since there are no fields to compare.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof SaveRewardedTheme)) {
            return false;
        }

        SaveRewardedTheme that = (SaveRewardedTheme) other;

        return true;
    }

    @Override
    public int hashCode() {
        return 166276066;
    }

    @Override
    public String toString() {
        return "SaveRewardedTheme";
    }
}
