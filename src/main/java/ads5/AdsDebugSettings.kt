package ads5

import ads.reward.RewardedYesState
import app.ads7.UnitAdsId
import app.ads7.YesState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOf

/**
 * What the ads debug screens read and set: the AdMob app id and the MAX ad unit ids, the ads
 * status with the impression revenue sums, and a rewarded trigger; it also opens the MAX
 * mediation debugger.
 */
interface AdsDebugSettings {
    /** The AdMob app id. */
    val firstIdFlow: Flow<UnitAdsId>

    /** The rewarded ad unit id. */
    val secondIdFlow: Flow<UnitAdsId>

    /** The banner ad unit id. */
    val thirdIdFlow: Flow<UnitAdsId>

    /** The interstitial ad unit id. */
    val fourthIdFlow: Flow<UnitAdsId>

    /** The ads status and the impression revenue sums. */
    val statusFlow: StateFlow<AdsImpressionRevenue>

    /** The last rewarded trigger, or null. */
    val trigger: StateFlow<RewardedYesState?>

    suspend fun setStatus(status: YesState)

    suspend fun emitTrigger(event: RewardedYesState)

    /**
     * True while the debug settings turn the app-open ads off (the app-open interstitial manager
     * then releases its ad); these debug settings have no such switch, so it stays false.
     */
    val isAppOpenAdsDisabled: Flow<Boolean>
        get() = flowOf(false)

    /** Opens the MAX mediation debugger. */
    suspend fun showMediationDebugger2()
}
