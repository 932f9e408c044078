/*
 * Singleton BannerState value whose toString label differs from its class name. Equality is by
 * type, with a fixed hash code to match.
 */
package app.premium2;

public final class OpenLiveWallpaperScreen implements BannerState {

    public static final OpenLiveWallpaperScreen INSTANCE = new OpenLiveWallpaperScreen();

    public OpenLiveWallpaperScreen() {
    }

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof OpenLiveWallpaperScreen);
    }

    public final int hashCode() {
        return -410202859;
    }

    public final String toString() {
        return "OpenSetLiveWallpaperNativeScreen";
    }

    /**
     * This type is never an UndefinedBannerState, so the check makes isActive return true.
     */
    public final boolean isActive() {
        return !(((Object) this) instanceof UndefinedBannerState);
    }
}
