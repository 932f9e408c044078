/*
 * Stateless ActionKey singleton. Every instance equals every other and shares one constant hash,
 * so separately created copies still behave like INSTANCE.
 */
package premium;

public final class SaveRewardedPremiumStillWallpaper implements ActionKey {

    public static final SaveRewardedPremiumStillWallpaper INSTANCE = new SaveRewardedPremiumStillWallpaper();

    /**
     * Returns "get_rewarded_premium_still_wallpaper", the string that key-based lookups compare
     * against, which begins with get rather than save.
     */
    @Override
    public String key() {
        return "get_rewarded_premium_still_wallpaper";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof SaveRewardedPremiumStillWallpaper)) {
            return false;
        }

        SaveRewardedPremiumStillWallpaper that = (SaveRewardedPremiumStillWallpaper) other;

        return true;
    }

    @Override
    public int hashCode() {
        return 1909015434;
    }

    @Override
    public String toString() {
        return "SaveRewardedPremiumStillWallpaper";
    }
}
