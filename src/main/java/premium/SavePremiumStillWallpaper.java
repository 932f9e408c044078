/*
 * Singleton ActionKey with no state; every SavePremiumStillWallpaper equals every other and hashes
 * to the same constant.
 */
package premium;

public final class SavePremiumStillWallpaper implements ActionKey {

    public static final SavePremiumStillWallpaper INSTANCE = new SavePremiumStillWallpaper();

    /**
     * The key string is "get_premium_still_wallpaper", so code that matches on it must use this
     * exact text, not the class name.
     */
    @Override
    public String key() {
        return "get_premium_still_wallpaper";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof SavePremiumStillWallpaper)) {
            return false;
        }

        SavePremiumStillWallpaper that = (SavePremiumStillWallpaper) other;

        return true;
    }

    @Override
    public int hashCode() {
        return 420741624;
    }

    @Override
    public String toString() {
        return "SavePremiumStillWallpaper";
    }
}
