/*
 * Wraps an AppLovin MAX rewarded ad and turns its listener callbacks into IconsCount values on a
 * state flow. The constructor gets the ad instance for the unit and registers itself as both event
 * and revenue listener. Revenue handling is delegated to the supplied AdRevenueTracker. Each
 * callback logs, then replaces the flow's value, and the reward flag set in onUserRewarded is read
 * and cleared when the ad is hidden.
 */
package ads4

import android.app.Activity
import app.ads.preview.AdRevenueTracker
import app.navigation.StateFlowFactory
import app.navigation.model.AwaitAll
import app.ui.common.UiHelpers
import app.ui5.Appearance
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.ads.MaxRewardedAd
import kotlinx.coroutines.flow.asStateFlow

class RewardedAdController(
    activity: Activity,
    adUnitId: String,
    val adRevenue: AdRevenueTracker
) : AdRevenueTracker by adRevenue, Appearance, MaxRewardedAdListener {

    val rewardedAd: MaxRewardedAd = MaxRewardedAd.getInstance(adUnitId, activity)
    /**
     * Starts as LoadFailed with no error, so collectors see a not-loaded state before any callback
     * fires.
     */
    val events = StateFlowFactory.mutableStateFlow<IconsCount>(LoadFailed(null))
    val state = events.asStateFlow()

    /**
     * Set when the user earns the reward and cleared on hide, so it covers a single showing.
     */
    var rewarded = false

    init {
        rewardedAd.setListener(this)
        rewardedAd.setRevenueListener(this)
    }

    fun emitState(newState: IconsCount) {
        events.value = newState
    }

    override fun onAdClicked(ad: MaxAd) {
        AwaitAll.i("onAdClicked adUnitId -> ${ad.adUnitId}")
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        AwaitAll.i("onAdDisplayFailed adUnitId -> ${ad.adUnitId} error -> ${UiHelpers.toAdError(error).message}")
        emitState(ContentBlocked)
    }

    override fun onAdDisplayed(ad: MaxAd) {
        AwaitAll.i("onAdDisplayed adUnitId -> ${ad.adUnitId}")
        emitState(AnimationProgress)
    }

    override fun onAdHidden(ad: MaxAd) {
        AwaitAll.i("onAdHidden adUnitId -> ${ad.adUnitId}")
        // Picks RemoteConfigFlow when onUserRewarded came before the hide in this showing,
        // Dismissed otherwise, and resets the flag after emitting.
        emitState(if (rewarded) RemoteConfigFlow else Dismissed)
        rewarded = false
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        AwaitAll.i("onAdLoadFailed adUnitId -> $adUnitId error -> ${UiHelpers.toAdError(error).message}")
        emitState(LoadFailed(UiHelpers.toAdError(error)))
    }

    override fun onAdLoaded(ad: MaxAd) {
        AwaitAll.i("onAdLoaded adUnitId -> ${ad.adUnitId}")
        emitState(AddEmptyCellsToLastDesktopPageUseCase)
    }

    fun onRewardedVideoCompleted(ad: MaxAd) {
        AwaitAll.i("onAdClicked onRewardedVideoCompleted -> ${ad.adUnitId}")
    }

    fun onRewardedVideoStarted(ad: MaxAd) {
        AwaitAll.i("onAdClicked onRewardedVideoStarted -> ${ad.adUnitId}")
    }

    override fun onUserRewarded(ad: MaxAd, reward: MaxReward) {
        AwaitAll.i("onUserRewarded adUnitId -> ${ad.adUnitId}")
        rewarded = true
    }
}
