/*
 * Stateless BannerState singleton. Its toString prints "Undefined", the same text as
 * UndefinedStatus, so log output alone cannot tell these two types apart.
 */
package app.state2;

public final class UndefinedBanner implements BannerState {
    public static final UndefinedBanner INSTANCE = new UndefinedBanner();

    /**
     * Returns false unlike OpenFenveLix and ShowPremiumBanner, which both return true.
     */
    public final boolean shouldShowBanner() {
        return false;
    }

    public final boolean equals(Object other) {
        return this == other || other instanceof UndefinedBanner;
    }

    public final int hashCode() {
        return 148785074;
    }

    public final String toString() {
        return "Undefined";
    }
}
