/*
 * Singleton BannerState value printed as ShowPremiumBanner. Equality is by type, with a constant
 * hash code to match.
 */
package app.premium2;

public final class ShowPremiumBannerState implements BannerState {

    public static final ShowPremiumBannerState INSTANCE = new ShowPremiumBannerState();

    public ShowPremiumBannerState() {
    }

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ShowPremiumBannerState);
    }

    public final int hashCode() {
        return 1165427698;
    }

    public final String toString() {
        return "ShowPremiumBanner";
    }

    /**
     * Because this type is never an UndefinedBannerState, isActive returns true.
     */
    public final boolean isActive() {
        return !(((Object) this) instanceof UndefinedBannerState);
    }
}
