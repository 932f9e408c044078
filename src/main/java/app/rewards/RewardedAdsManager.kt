/*
 * Manages one rewarded ad controller made by the factory and relays its flows on a background
 * scope. pagerFlow first cancels earlier collectors through fxRunnable and creates the controller
 * only if none exists yet. It then starts one job that feeds the controller's state to
 * RewardedAdEventHandler and one that re-emits non-null revenue values on events. Reward events
 * and reward state are exposed as read-only views of mutable flows.
 */
package app.rewards

import ads.factory.AdFactory
import app.ads5.AdController as RewardedAdsSource
import ads4.RewardedAdController
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class RewardedAdsManager(
    private val rewardedCreator: AdFactory,
    ioDispatcher: CoroutineDispatcher
) : RewardedAdsSource {

    /**
     * SupervisorJob keeps a failed collector from cancelling the other collector or the scope.
     */
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + ioDispatcher)

    /**
     * With replay = 1, a subscriber that arrives late still gets the last reward event.
     */
    internal val rewardEventsFlow = MutableSharedFlow<Any>(replay = 1)
    val rewardEventFlow: SharedFlow<Any> = rewardEventsFlow.asSharedFlow()
    val rewardStateFlow = MutableStateFlow<Any>(AdsReady)
    val rewardStateFlowOut: StateFlow<Any> = rewardStateFlow.asStateFlow()
    private val adsEventsFlow = MutableSharedFlow<Any>(replay = 1)
    override val events: SharedFlow<Any> = adsEventsFlow.asSharedFlow()

    var rewardedAdsState: RewardedAdController? = null
    private var adsLoadJob: Job? = null
    private var adsCollectJob: Job? = null

    // Stops running collectors, creates the rewarded ad controller once and starts collecting its flows.
    suspend fun pagerFlow() {
        fxRunnable()
        if (rewardedAdsState == null) {
            // A null from the factory leaves the state null, and the next call tries again; a
            // non-null result of another type throws ClassCastException.
            rewardedAdsState = rewardedCreator.createAd() as RewardedAdController?
        }

        rewardedAdsState?.let { adsController ->
            adsLoadJob = scope.launch {
                adsController.state.collect(
                    RewardedAdEventHandler(this@RewardedAdsManager, adsController)
                )
            }

            adsCollectJob = scope.launch {
                adsController.revenueFlow.filterNotNull()
                    .collect { adsEventsFlow.emit(it) }
            }
        }
    }

    suspend fun fxRunnable() {
        timber.log.Timber.tag("ADS:")
        timber.log.Timber.d("")
        // Cancelling and clearing both jobs lets pagerFlow run again without stacking duplicate
        // collectors.
        adsLoadJob?.cancel()
        adsLoadJob = null
        adsCollectJob?.cancel()
        adsCollectJob = null
    }
}
