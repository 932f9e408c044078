/*
 * Singleton ActionKey with no state. Equality is decided by type, and hashCode is a constant, so
 * duplicate instances collapse to one entry in a hash set.
 */
package premium;

public final class SaveRewardedPremiumLiveWallpaper implements ActionKey {

    public static final SaveRewardedPremiumLiveWallpaper INSTANCE = new SaveRewardedPremiumLiveWallpaper();

    /**
     * The key reads "get_rewarded_premium_live_wallpaper", so lookups need this exact string,
     * including its get prefix.
     */
    @Override
    public String key() {
        return "get_rewarded_premium_live_wallpaper";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof SaveRewardedPremiumLiveWallpaper)) {
            return false;
        }

        SaveRewardedPremiumLiveWallpaper that = (SaveRewardedPremiumLiveWallpaper) other;

        return true;
    }

    @Override
    public int hashCode() {
        return 1604231718;
    }

    @Override
    public String toString() {
        return "SaveRewardedPremiumLiveWallpaper";
    }
}
