/*
 * Singleton ActionKey for the key "save_premium_theme". There are no fields, so any two instances
 * are equal by type and share one hash.
 */
package premium;

public final class SavePremiumTheme implements ActionKey {

    public static final SavePremiumTheme INSTANCE = new SavePremiumTheme();

    @Override
    public String key() {
        return "save_premium_theme";
    }

    /**
     * The cast result is never read; the instanceof check alone settles equality.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof SavePremiumTheme)) {
            return false;
        }

        SavePremiumTheme that = (SavePremiumTheme) other;

        return true;
    }

    @Override
    public int hashCode() {
        return -1138249909;
    }

    @Override
    public String toString() {
        return "SavePremiumTheme";
    }
}
