/*
 * Singleton ActionKey; instances are interchangeable, because equals checks only the type and
 * hashCode is a single constant.
 */
package premium;

public final class SavePremiumLiveWallpaper implements ActionKey {

    public static final SavePremiumLiveWallpaper INSTANCE = new SavePremiumLiveWallpaper();

    /**
     * Lookups by key use "get_premium_live_wallpaper", which begins with get even though the class
     * name begins with Save.
     */
    @Override
    public String key() {
        return "get_premium_live_wallpaper";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof SavePremiumLiveWallpaper)) {
            return false;
        }

        SavePremiumLiveWallpaper that = (SavePremiumLiveWallpaper) other;

        return true;
    }

    @Override
    public int hashCode() {
        return 32202232;
    }

    @Override
    public String toString() {
        return "SavePremiumLiveWallpaper";
    }
}
