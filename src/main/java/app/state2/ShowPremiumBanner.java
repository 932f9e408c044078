/*
 * BannerState singleton whose shouldShowBanner yields true. This class is final and is not
 * UndefinedBanner, which is also final, so the instanceof test inside it is always false.
 */
package app.state2;

public final class ShowPremiumBanner implements BannerState {
    public static final ShowPremiumBanner INSTANCE = new ShowPremiumBanner();

    public final boolean shouldShowBanner() {
        return !((Object) this instanceof UndefinedBanner);
    }

    public final boolean equals(Object other) {
        return this == other || other instanceof ShowPremiumBanner;
    }

    public final int hashCode() {
        return -1204676408;
    }

    public final String toString() {
        return "ShowPremiumBanner";
    }
}
