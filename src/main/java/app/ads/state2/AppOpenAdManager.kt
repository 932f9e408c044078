/*
 * Owns one app-open ad object and wires its state flow to the manager's public flows.
 * handleRequest cancels both collecting jobs, creates the ad on first use and otherwise posts a
 * preparation state. It then starts collectors according to the request. Main uses AdEventHandler
 * plus a revenue collector feeding events; PreLoad only reports cache hits and reloads after
 * hiding.
 */
package app.ads.state2

import ads.factory.AdFactory
import app.ads5.AdController
import app.ads5.AppOpenAdsManagerState
import app.ads5.LoadedFromCache
import app.appopen.AppOpenAdManager as AppOpenAd
import app.appopen.HiddenState
import app.appopen.LoadListener
import app.appopen.LoadedFromCacheState
import app.appopen.LoadingPreparationState
import app.session.SubscriptionNavigator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class AppOpenAdManager(
    private val creator: AdFactory,
    private val scope: CoroutineScope,
) :
    AdController {

    var appOpenAd: LoadListener? = null

    /**
     * Replays the latest load event to new collectors. It is written by AdEventHandler and by the
     * PreLoad collector.
     */
    internal val loadEvents = MutableSharedFlow<AppOpenAdsManagerState>(1)
    val loadEventsFlow = loadEvents.asSharedFlow()
    private val showEvents = MutableSharedFlow<Any?>(1)

    override val events: SharedFlow<Any?> = showEvents.asSharedFlow()

    /**
     * Starts in No until a display is reported.
     */
    internal val stateFlow = MutableStateFlow<Any>(No.INSTANCE)
    val state = stateFlow.asStateFlow()

    var loadJob: Job? = null
    var showJob: Job? = null

    /**
     * Both jobs are cancelled first, so collectors from an earlier request never keep emitting
     * alongside new ones. A request other than Main or PreLoad therefore only stops them and
     * prepares the ad.
     */
    suspend fun handleRequest(request: LoadState) {
        loadJob?.cancel()
        loadJob = null
        showJob?.cancel()
        showJob = null

        SubscriptionNavigator.log("app open is null -> ${appOpenAd == null}")
        // Only a reused ad is sent LoadingPreparationState here; a newly created one is not.
        if (appOpenAd == null)
            appOpenAd = creator.createAd() as LoadListener
        else
            (appOpenAd as AppOpenAd).postState(LoadingPreparationState.INSTANCE)

        appOpenAd?.let {
            when {
                request == Main.INSTANCE -> {
                    loadJob = scope.launch {
                        (it as AppOpenAd).readOnlyState.collect(
                            AdEventHandler(it, this@AppOpenAdManager)

                        )
                    }
                    showJob = scope.launch {
                        val flow = (it as AppOpenAd).getRevenueFlow()
                        // Null revenue events are dropped before they are forwarded to showEvents,
                        // which backs events.
                        flow.filterNotNull()
                            .collect { event -> showEvents.emit(event) }
                    }

                }

                request == PreLoad.INSTANCE -> {
                    loadJob = scope.launch {
                        (it as AppOpenAd).readOnlyState.collect { event ->
                            when {
                                event == LoadedFromCacheState.INSTANCE -> loadEvents.emit(LoadedFromCache)
                                // After the ad is hidden, PreLoad only calls loadOrShow again. It
                                // emits no Hidden load event and does not change stateFlow.
                                event == HiddenState.INSTANCE -> (it as AppOpenAd).loadOrShow()
                            }
                        }
                    }
                }

                else -> {

                }
            }
        }
    }


}
