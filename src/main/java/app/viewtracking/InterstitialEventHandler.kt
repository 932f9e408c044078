/*
 * Turns each state of an interstitial ad into a result on InterstitialManager.eventsFlow. For
 * loading, closing and failure states, it first calls loadOrShowAd on the ad. A close also records
 * a ViewAnswerYes with the current time in the manager's stateFlow. InterstitialManager collects
 * the ad's state flow with an instance of this class, so emit runs once per state, in order.
 */
package app.viewtracking

import ads.state2.AdEventListener
import ads.state2.AdState
import ads.state2.DisplayFailed
import ads.state2.Displayed
import ads.state2.Hidden
import ads.state2.InterstitialAdManager
import ads.state2.LoadFailed
import ads.state2.Loaded
import ads.state2.LoadedFromCache
import ads.state2.LoadingPreparation
import app.ads5.Failure
import app.ads5.LoadedFromCache as CachedResult
import app.ads5.Hidden as ClosedResult
import app.ads5.FailureResult
import app.ads5.LoadingPreparation as LoadingResult
import app.ads5.Displayed as ShownResult
import kotlinx.coroutines.flow.FlowCollector
import ads.state2.DisplayFailed.INSTANCE as DisplayFailed
import ads.state2.Displayed.INSTANCE as Displayed
import ads.state2.Hidden.INSTANCE as Hidden
import ads.state2.Loaded.INSTANCE as Loaded
import ads.state2.LoadedFromCache.INSTANCE as LoadedFromCache
import ads.state2.LoadingPreparation.INSTANCE as LoadingPreparation

class InterstitialEventHandler(
    private val adController: AdEventListener,
    private val manager: InterstitialManager,
) : FlowCollector<AdState> {

    /**
     * Collecting a flow with this object sends every state through handleEvent.
     */
    override suspend fun emit(value: AdState) {
        handleEvent(value)
    }

    suspend fun handleEvent(event: AdState) {
        when (event) {
            // The branches that call loadOrShowAd require adController to be an
            // InterstitialAdManager; any other type fails the cast.
            LoadingPreparation -> {
                (adController as InterstitialAdManager).loadOrShowAd()
                // eventsFlow replays one value, so a subscriber that joins late still receives the
                // most recent result.
                manager.eventsFlow.emit(LoadingResult)
            }

            Loaded -> {
                manager.eventsFlow.emit(FailureResult)
            }

            LoadedFromCache -> {
                manager.eventsFlow.emit(CachedResult)
            }

            Displayed -> {
                manager.eventsFlow.emit(ShownResult)
            }

            Hidden -> {
                (adController as InterstitialAdManager).loadOrShowAd()
                manager.eventsFlow.emit(ClosedResult)
                // The timestamp is taken when the ad closes, after the close result has been
                // emitted.
                manager.stateFlow.emit(ViewAnswerYes(System.currentTimeMillis()))
            }

            DisplayFailed -> {
                (adController as InterstitialAdManager).loadOrShowAd()
                manager.eventsFlow.emit(ClosedResult)
            }

            is LoadFailed -> {
                (adController as InterstitialAdManager).loadOrShowAd()
                // A load failure without an exception is reported as a close; otherwise the
                // exception goes to eventsFlow as a Failure.
                if (event.exception == null) {
                    manager.eventsFlow.emit(ClosedResult)
                } else {
                    manager.eventsFlow.emit(Failure(event.exception))
                }
            }
        }
    }
}
