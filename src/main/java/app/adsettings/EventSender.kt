/*
 * Implements AdSettingsSink by turning each setting call into one property object and passing it
 * straight to the UserPropertyTracker; no state is kept between calls. Long values are wrapped
 * either in a ToggleEvent paired with a DensityQualifier constant or in a one-argument property
 * class. The Boolean, String and List settings each use their own wrapper. The calls are
 * independent of each other, so any ordering rules belong to the tracker.
 */
package app.adsettings

import analytics2.UserPropertyTracker

class EventSender(private val sender: UserPropertyTracker) : AdSettingsSink {
    override fun setAppOpenToggle(value: Long) {
        // Here and in the other ToggleEvent calls, the second argument picks which qualifier's
        // value travels with the number, and that pairing is fixed for each method.
        sender.sendUserProperty(ToggleEvent(value, InterstitialThemeSwipe))
    }
    override fun setAppOpenThrottlingTime(value: Long) {
        sender.sendUserProperty(BannerWallpapersPreview(value))
    }
    override fun setInterstitialThrottlingTime(value: Long) {
        sender.sendUserProperty(ToggleEvent(value, InterstitialThemePreview))
    }
    override fun setBannerThemesPreview(value: Long) {
        sender.sendUserProperty(ToggleEvent(value, InterstitialThemeExit))
    }
    override fun setBannerTabThemes(value: Long) {
        sender.sendUserProperty(PremiumStripProperty(value))
    }
    override fun setBannerWallpapersPreview(value: Long) {
        sender.sendUserProperty(AppOpenToggle(value))
    }
    override fun setConsentRequired(consentRequired: Boolean) {
        sender.sendUserProperty(ConsentRequiredProperty(consentRequired))
    }
    override fun setInterstitialOpenAppFromSession(value: Long) {
        sender.sendUserProperty(BannerThemesPreview(value))
    }
    /**
     * String settings go into JSON-serializable A/B test wrappers, which write the string under
     * one fixed key.
     */
    override fun setAdUnitId(number: String) {
        sender.sendUserProperty(WallpapersRewardedAdsAbTest(number))
    }
    override fun setRewardedBanner(value: Long) {
        sender.sendUserProperty(InterstitialThrottlingTime(value))
    }
    /**
     * The list is passed on as given, and the wrapper hands the same reference back through
     * getPositions.
     */
    override fun setBannerTabs(nativeAd: List<Any>) {
        sender.sendUserProperty(NativeAdThemesTab(nativeAd))
    }
    override fun setInterstitialThemeExit(value: Long) {
        sender.sendUserProperty(BannerTabThemes(value))
    }
    override fun setPlacement(number: String) {
        sender.sendUserProperty(RewardedAdsAbTest(number))
    }
    override fun setInterstitialThemePreview(value: Long) {
        sender.sendUserProperty(ToggleEvent(value, InterstitialWallpaperExit))
    }
    override fun setInterstitialThemeSwipe(value: Long) {
        sender.sendUserProperty(InterstitialOpenAppFromSession(value))
    }
    override fun setWallpaperTabs(nativeAd: List<Any>) {
        sender.sendUserProperty(NativeAdWallpapersTab(nativeAd))
    }
    override fun setInterstitialWallpaperExit(value: Long) {
        sender.sendUserProperty(ToggleEvent(value, InterstitialWallpaperPreview))
    }
    override fun setInterstitialWallpaperPreview(value: Long) {
        sender.sendUserProperty(ToggleEvent(value, InterstitialWallpaperSwipe))
    }
    override fun setInterstitialWallpaperSwipe(value: Long) {
        sender.sendUserProperty(RewardedBannerProperty(value))
    }
    override fun setPremiumStrip(value: Long) {
        sender.sendUserProperty(BannerTabWallpapers(value))
    }
    override fun setBannerTabWallpapers(value: Long) {
        sender.sendUserProperty(AppOpenThrottlingTime(value))
    }
}
