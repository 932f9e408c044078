package app.state2;

public interface BannerState {
    /**
     * False for UndefinedBanner; OpenFenveLix and ShowPremiumBanner return true.
     */
    boolean shouldShowBanner();
}
