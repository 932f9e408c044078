/*
 * Puts nine settings stores and a coroutine scope behind one object that implements all of their
 * interfaces, and each interface method casts its slot and forwards the call unchanged. The
 * constructor puts the stores in slots first to ninth and the scope in tenth. It then builds eight
 * flows through its own forwarders, so those slots must already be set.
 * RemoteConfigInformationFlow merges the flows, and the result is kept as a StateFlow in eleventh,
 * shared in the given scope. Forwarders read their slot on every call, so reassigning a slot
 * redirects later calls but leaves the already-built state unchanged.
 */
package app.ads2

import ads3.RewardedAdRepository
import ads3.RewardedAdsSource
import app.banner.BannerAdConfigRepository
import app.banner.BannerAdsSource
import app.flow2.AppOpenAdsPreferences as AppOpenAdsSource
import app.flow2.AppOpenConfigRepository
import app.interstitial.InterstitialAdPreferences as InterstitialAdConfig
import app.interstitial.InterstitialAdConfigStore
import app.review.ContentSource
import app.review.ReviewPromptSettings
import app.remoteconfig2.RemoteConfigInformation
import app.tabs.NativeAdTabs
import app.tabs.NativeAdTabsSource
import flow.NotificationSource
import flow.PushDialogPlacementRepository
import flow2.ApplicationSettingsSource
import flow2.KeepScreenOnRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import premium.strip.PremiumStripRepository
import premium.strip.PremiumStripPreferences as PremiumStripSource

// Eleven shared slots; the preferences constructor stores one delegate per interface, the report constructor copies report values.
class PreferencesHub : InterstitialAdConfig, AppOpenAdsSource, BannerAdsSource, RewardedAdsSource,
    PremiumStripSource, ContentSource, NativeAdTabsSource, ApplicationSettingsSource, NotificationSource {
    /**
     * Interstitial store. Every interstitial getter, setter and flow casts it to
     * InterstitialAdConfig, so its object must implement that interface or those calls fail with
     * ClassCastException.
     */
    @JvmField
    var first: Any? = null

    /**
     * App-open store, cast to AppOpenAdsSource by the app-open enabled, interval and last-shown
     * methods.
     */
    @JvmField
    var second: Any? = null

    /**
     * Banner store, cast to BannerAdsSource for the enabled, collapsible, refresh, placement and
     * consent methods.
     */
    @JvmField
    var third: Any? = null

    /**
     * Rewarded store, cast to RewardedAdsSource for the enabled, interval, count and last-shown
     * calls.
     */
    @JvmField
    var fourth: Any? = null

    /**
     * Premium strip store, cast to PremiumStripSource for the enabled and dismissed calls.
     */
    @JvmField
    var fifth: Any? = null

    /**
     * Content store, cast to ContentSource for the enabled, synced, refresh, config and
     * last-update calls.
     */
    @JvmField
    var sixth: Any? = null

    /**
     * Native ad store, cast to NativeAdTabsSource for the ad unit, layout and enabled calls.
     */
    @JvmField
    var seventh: Any? = null

    /**
     * Application settings store, cast to ApplicationSettingsSource for keep-screen-on and the
     * settings flow.
     */
    @JvmField
    var eighth: Any? = null

    /**
     * Notification store, cast to NotificationSource. Only the last-shown get, set and flow use
     * it, and none of its flows go into the combined state.
     */
    @JvmField
    var ninth: Any? = null

    /**
     * Scope in which the combined state is shared. Only stateIn in the constructor reads it, once.
     */
    @JvmField
    var tenth: Any? = null

    /**
     * Holds the StateFlow built in the constructor. The stateFlow getter casts it without a check,
     * so a value of another type assigned here fails only when it is read.
     */
    @JvmField
    var eleventh: Any? = null

    /** The hub's state (held in eleventh): every store's settings, one group per store. */
    @Suppress("UNCHECKED_CAST")
    val stateFlow: StateFlow<List<RemoteConfigInformation>>
        get() = eleventh as StateFlow<List<RemoteConfigInformation>>


    /**
     * Internal, so only this module can build a hub. Each parameter goes into the slot matching
     * its position, and every forwarder depends on that mapping.
     */
    internal constructor(
        interstitialAdsPreferences: InterstitialAdConfigStore,
        appOpenAdsPreferences: AppOpenConfigRepository,
        bannerAdsPreferences: BannerAdConfigRepository,
        rewardedAdsPreferences: RewardedAdRepository,
        stripPreferences: PremiumStripRepository,
        contentPreferences: ReviewPromptSettings,
        nativeAdsPreferences: NativeAdTabs,
        applicationSettingsPreferences: KeepScreenOnRepository,
        notificationPreferences: PushDialogPlacementRepository,
        ioScope: CoroutineScope,
    ) {
        // These assignments must come before the flows array below, because each flow call reads
        // its store back out of a slot; with the slots still null, those casts would fail.
        first = interstitialAdsPreferences
        second = appOpenAdsPreferences
        third = bannerAdsPreferences
        fourth = rewardedAdsPreferences
        fifth = stripPreferences
        sixth = contentPreferences
        seventh = nativeAdsPreferences
        eighth = applicationSettingsPreferences
        ninth = notificationPreferences
        // Set before stateIn reads the scope back from this slot.
        tenth = ioScope
        // Eight flows in this order: interstitial, app-open, banner, rewarded, strip, content,
        // native, application settings. RemoteConfigInformationFlow receives them as an array, so
        // reordering changes which source sits at each index.
        val flows = arrayOf<Flow<*>>(
            interstitialEnabledFlow(),
            appOpenEnabledFlow(),
            bannerEnabledFlow(),
            rewardedEnabledFlow(),
            stripEnabledFlow(),
            contentEnabledFlow(),
            nativeEnabledFlow(),
            applicationSettingsFlow()
        )
        // Collection starts when the first subscriber arrives and stops 5000 ms after the last one
        // leaves, so a subscriber that returns within five seconds reuses the running upstream.
        // Readers see emptyList() until the first combined value arrives, and after a stop the
        // last list stays as the value.
        eleventh = RemoteConfigInformationFlow(flows).stateIn(tenth as CoroutineScope, SharingStarted.WhileSubscribed(5000L), emptyList())
    }

    /**
     * Like every forwarder here, it casts the slot on each call and returns the store's result
     * unchanged, including null.
     */
    override suspend fun getInterstitialEnabled(): Any? {
        return (first as InterstitialAdConfig).getInterstitialEnabled()
    }


    override suspend fun getContentLastUpdate(): Any? {
        return (sixth as ContentSource).getContentLastUpdate()
    }

    override suspend fun getInterstitialShowCount(): Any? {
        return (first as InterstitialAdConfig).getInterstitialShowCount()
    }

    /**
     * The hub keeps no flow of its own besides the state in eleventh, so each call asks the
     * app-open store again.
     */
    override fun appOpenLastShownFlow(): Flow<*> {
        return (second as AppOpenAdsSource).appOpenLastShownFlow()
    }

    override fun bannerCollapsibleFlow(): Flow<*> {
        return (third as BannerAdsSource).bannerCollapsibleFlow()
    }

    override fun stripDismissedFlow(): Flow<*> {
        return (fifth as PremiumStripSource).stripDismissedFlow()
    }

    override fun appOpenIntervalFlow(): Flow<*> {
        return (second as AppOpenAdsSource).appOpenIntervalFlow()
    }

    override fun notificationLastShownFlow(): Flow<*> {
        return (ninth as NotificationSource).notificationLastShownFlow()
    }

    /**
     * Setters pass value and adapter straight through, so what the adapter does and what the Any?
     * result holds are decided by the banner store.
     */
    override suspend fun setBannerEnabled(value: Boolean, adapter: FlowValueAdapter): Any? {
        return (third as BannerAdsSource).setBannerEnabled(value, adapter)
    }

    override fun bannerEnabledFlow(): Flow<*> {
        return (third as BannerAdsSource).bannerEnabledFlow()
    }

    override fun rewardedEnabledFlow(): Flow<*> {
        return (fourth as RewardedAdsSource).rewardedEnabledFlow()
    }

    override fun bannerRefreshFlow(): Flow<*> {
        return (third as BannerAdsSource).bannerRefreshFlow()
    }

    override suspend fun setBannerCollapsible(value: Boolean, adapter: FlowValueAdapter): Any? {
        return (third as BannerAdsSource).setBannerCollapsible(value, adapter)
    }

    override suspend fun setAppOpenLastShown(value: Long, adapter: FlowValueAdapter): Any? {
        return (second as AppOpenAdsSource).setAppOpenLastShown(value, adapter)
    }

    override fun nativeAdUnitFlow(): Flow<*> {
        return (seventh as NativeAdTabsSource).nativeAdUnitFlow()
    }

    override suspend fun setInterstitialEnabled(value: Boolean, adapter: FlowValueAdapter): Any? {
        return (first as InterstitialAdConfig).setInterstitialEnabled(value, adapter)
    }

    override suspend fun getBannerEnabled(): Any? {
        return (third as BannerAdsSource).getBannerEnabled()
    }

    override suspend fun setNotificationLastShown(value: Long, adapter: FlowValueAdapter): Any? {
        return (ninth as NotificationSource).setNotificationLastShown(value, adapter)
    }

    override suspend fun setContentEnabled(value: Boolean, adapter: FlowValueAdapter): Any? {
        return (sixth as ContentSource).setContentEnabled(value, adapter)
    }

    override fun nativeLayoutFlow(): Flow<*> {
        return (seventh as NativeAdTabsSource).nativeLayoutFlow()
    }

    override fun keepScreenOnFlow(): Flow<*> {
        return (eighth as ApplicationSettingsSource).keepScreenOnFlow()
    }

    /**
     * Long setters pass the value as given, with no range check here.
     */
    override suspend fun setInterstitialLastShown(value: Long, adapter: FlowValueAdapter): Any? {
        return (first as InterstitialAdConfig).setInterstitialLastShown(value, adapter)
    }

    override suspend fun getRewardedEnabled(): Any? {
        return (fourth as RewardedAdsSource).getRewardedEnabled()
    }

    override suspend fun getInterstitialLastShown(): Any? {
        return (first as InterstitialAdConfig).getInterstitialLastShown()
    }

    override suspend fun setInterstitialFirstShow(value: Boolean, adapter: FlowValueAdapter): Any? {
        return (first as InterstitialAdConfig).setInterstitialFirstShow(value, adapter)
    }

    override fun appOpenEnabledFlow(): Flow<*> {
        return (second as AppOpenAdsSource).appOpenEnabledFlow()
    }

    override fun rewardedLastShownFlow(): Flow<*> {
        return (fourth as RewardedAdsSource).rewardedLastShownFlow()
    }

    override fun interstitialShowCountFlow(): Flow<*> {
        return (first as InterstitialAdConfig).interstitialShowCountFlow()
    }

    override fun interstitialLastShownFlow(): Flow<*> {
        return (first as InterstitialAdConfig).interstitialLastShownFlow()
    }

    override fun contentLastUpdateFlow(): Flow<*> {
        return (sixth as ContentSource).contentLastUpdateFlow()
    }

    override fun stripEnabledFlow(): Flow<*> {
        return (fifth as PremiumStripSource).stripEnabledFlow()
    }

    override suspend fun setRewardedLastShown(value: Long, adapter: FlowValueAdapter): Any? {
        return (fourth as RewardedAdsSource).setRewardedLastShown(value, adapter)
    }

    override suspend fun setRewardedInterval(value: Long, adapter: FlowValueAdapter): Any? {
        return (fourth as RewardedAdsSource).setRewardedInterval(value, adapter)
    }

    override fun interstitialIntervalFlow(): Flow<*> {
        return (first as InterstitialAdConfig).interstitialIntervalFlow()
    }

    /**
     * One of the eight flows the constructor passes to RemoteConfigInformationFlow, so changing
     * this forwarder changes the combined state as well as what direct callers see.
     */
    override fun interstitialEnabledFlow(): Flow<*> {
        return (first as InterstitialAdConfig).interstitialEnabledFlow()
    }

    override suspend fun setInterstitialTrigger(value: Boolean, adapter: FlowValueAdapter): Any? {
        return (first as InterstitialAdConfig).setInterstitialTrigger(value, adapter)
    }

    override suspend fun getInterstitialInterval(): Any? {
        return (first as InterstitialAdConfig).getInterstitialInterval()
    }

    override fun contentRefreshFlow(): Flow<*> {
        return (sixth as ContentSource).contentRefreshFlow()
    }

    override fun interstitialFirstShowFlow(): Flow<*> {
        return (first as InterstitialAdConfig).interstitialFirstShowFlow()
    }

    override suspend fun setContentSynced(value: Boolean, adapter: FlowValueAdapter): Any? {
        return (sixth as ContentSource).setContentSynced(value, adapter)
    }

    /**
     * Getters are suspend because the interface's getters are, and the hub adds no caching, so
     * each call reaches the store.
     */
    override suspend fun getInterstitialLimit(): Any? {
        return (first as InterstitialAdConfig).getInterstitialLimit()
    }

    override suspend fun getBannerCollapsible(): Any? {
        return (third as BannerAdsSource).getBannerCollapsible()
    }

    override suspend fun setContentLastUpdate(value: Long, adapter: FlowValueAdapter): Any? {
        return (sixth as ContentSource).setContentLastUpdate(value, adapter)
    }

    override suspend fun setInterstitialConsent(value: Boolean, adapter: FlowValueAdapter): Any? {
        return (first as InterstitialAdConfig).setInterstitialConsent(value, adapter)
    }

    override fun rewardedIntervalFlow(): Flow<*> {
        return (fourth as RewardedAdsSource).rewardedIntervalFlow()
    }

    override suspend fun getContentSynced(): Any? {
        return (sixth as ContentSource).getContentSynced()
    }

    override suspend fun getInterstitialCooldown(): Any? {
        return (first as InterstitialAdConfig).getInterstitialCooldown()
    }

    override fun interstitialLimitFlow(): Flow<*> {
        return (first as InterstitialAdConfig).interstitialLimitFlow()
    }

    override fun interstitialTriggerFlow(): Flow<*> {
        return (first as InterstitialAdConfig).interstitialTriggerFlow()
    }

    override suspend fun setAppOpenEnabled(value: Boolean, adapter: FlowValueAdapter): Any? {
        return (second as AppOpenAdsSource).setAppOpenEnabled(value, adapter)
    }

    override fun bannerPlacementFlow(): Flow<*> {
        return (third as BannerAdsSource).bannerPlacementFlow()
    }

    /**
     * String setters work like the Boolean and Long ones: nothing is checked or trimmed here
     * before the value reaches the native ad store.
     */
    override suspend fun setNativeAdUnit(value: String, adapter: FlowValueAdapter): Any? {
        return (seventh as NativeAdTabsSource).setNativeAdUnit(value, adapter)
    }

    override suspend fun setInterstitialOnExit(value: Boolean, adapter: FlowValueAdapter): Any? {
        return (first as InterstitialAdConfig).setInterstitialOnExit(value, adapter)
    }

    override suspend fun setNativeLayout(value: String, adapter: FlowValueAdapter): Any? {
        return (seventh as NativeAdTabsSource).setNativeLayout(value, adapter)
    }

    override suspend fun setKeepScreenOn(value: Boolean, adapter: FlowValueAdapter): Any? {
        return (eighth as ApplicationSettingsSource).setKeepScreenOn(value, adapter)
    }

    override fun rewardedCountFlow(): Flow<*> {
        return (fourth as RewardedAdsSource).rewardedCountFlow()
    }

    override suspend fun setRewardedCount(value: Long, adapter: FlowValueAdapter): Any? {
        return (fourth as RewardedAdsSource).setRewardedCount(value, adapter)
    }

    /**
     * Last of the eight combined flows; keepScreenOnFlow from the same store is not among them.
     */
    override fun applicationSettingsFlow(): Flow<*> {
        return (eighth as ApplicationSettingsSource).applicationSettingsFlow()
    }

    override suspend fun getRewardedLastShown(): Any? {
        return (fourth as RewardedAdsSource).getRewardedLastShown()
    }

    override fun contentEnabledFlow(): Flow<*> {
        return (sixth as ContentSource).contentEnabledFlow()
    }

    override suspend fun setContentRefreshInterval(value: Long, adapter: FlowValueAdapter): Any? {
        return (sixth as ContentSource).setContentRefreshInterval(value, adapter)
    }

    override suspend fun setInterstitialOnLaunch(value: Boolean, adapter: FlowValueAdapter): Any? {
        return (first as InterstitialAdConfig).setInterstitialOnLaunch(value, adapter)
    }

    override fun nativeEnabledFlow(): Flow<*> {
        return (seventh as NativeAdTabsSource).nativeEnabledFlow()
    }

    override suspend fun getNotificationLastShown(): Any? {
        return (ninth as NotificationSource).getNotificationLastShown()
    }

    override fun contentConfigFlow(): Flow<*> {
        return (sixth as ContentSource).contentConfigFlow()
    }

    override fun interstitialCooldownFlow(): Flow<*> {
        return (first as InterstitialAdConfig).interstitialCooldownFlow()
    }

    override suspend fun setBannerPlacement(value: Boolean, adapter: FlowValueAdapter): Any? {
        return (third as BannerAdsSource).setBannerPlacement(value, adapter)
    }

    override suspend fun getBannerRefresh(): Any? {
        return (third as BannerAdsSource).getBannerRefresh()
    }

    override fun interstitialConsentFlow(): Flow<*> {
        return (first as InterstitialAdConfig).interstitialConsentFlow()
    }

    override suspend fun getInterstitialTrigger(): Any? {
        return (first as InterstitialAdConfig).getInterstitialTrigger()
    }

    override suspend fun getRewardedCount(): Any? {
        return (fourth as RewardedAdsSource).getRewardedCount()
    }

    override suspend fun setInterstitialInterval(value: Long, adapter: FlowValueAdapter): Any? {
        return (first as InterstitialAdConfig).setInterstitialInterval(value, adapter)
    }

    override suspend fun setBannerConsent(value: Boolean, adapter: FlowValueAdapter): Any? {
        return (third as BannerAdsSource).setBannerConsent(value, adapter)
    }

    override fun contentSyncedFlow(): Flow<*> {
        return (sixth as ContentSource).contentSyncedFlow()
    }

    override suspend fun setStripDismissed(value: Boolean, adapter: FlowValueAdapter): Any? {
        return (fifth as PremiumStripSource).setStripDismissed(value, adapter)
    }

    override suspend fun getAppOpenLastShown(): Any? {
        return (second as AppOpenAdsSource).getAppOpenLastShown()
    }

    override suspend fun getBannerPlacement(): Any? {
        return (third as BannerAdsSource).getBannerPlacement()
    }

    /**
     * Adding an interface method means adding a forwarder here that casts the matching slot;
     * unless the interface gives a default body, the class does not compile without it.
     */
    override fun bannerConsentFlow(): Flow<*> {
        return (third as BannerAdsSource).bannerConsentFlow()
    }
}
