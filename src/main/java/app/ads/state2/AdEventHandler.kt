/*
 * Turns each app-open state reported by the ad object into manager updates. emit passes every
 * collected state to handleEvent. handleEvent logs the state, maps known states to load events on
 * the manager's loadEvents flow and records display or hiding in stateFlow. It also calls
 * loadOrShow again after preparation, a failed display or hiding.
 */
package app.ads.state2

import app.ads5.Displayed
import app.ads5.Failure
import app.ads5.FailureResult
import app.ads5.Hidden
import app.ads5.LoadedFromCache
import app.ads5.LoadingPreparation
import app.appopen.AppOpenAdManager as AppOpenAd
import app.appopen.DisplayFailedState
import app.appopen.DisplayedState
import app.appopen.HiddenState
import app.appopen.AppOpenState as IconsCount
import app.appopen.LoadFailed
import app.appopen.LoadListener
import app.appopen.LoadedFromCacheState
import app.appopen.LoadedState
import app.appopen.LoadingPreparationState
import app.session.SubscriptionNavigator
import kotlinx.coroutines.flow.FlowCollector

class AdEventHandler(
    val controller: LoadListener,
    val manager: AppOpenAdManager
) : FlowCollector<IconsCount> {
    override suspend fun emit(value: IconsCount) {
        handleEvent(value)
    }

    /**
     * States are matched to the singleton instances by equality. Any other value falls to else and
     * is only logged.
     */
    suspend fun handleEvent(event: IconsCount) {
        SubscriptionNavigator.log(event.toString())
        when {
            event == LoadingPreparationState.INSTANCE -> {
                (controller as AppOpenAd).loadOrShow()
                manager.loadEvents.emit(LoadingPreparation)
            }

            event == LoadedFromCacheState.INSTANCE -> {
                manager.loadEvents.emit(LoadedFromCache)
            }

            event == LoadedState.INSTANCE -> {
                manager.loadEvents.emit(FailureResult)
            }

            event == DisplayedState.INSTANCE -> {
                manager.loadEvents.emit(Displayed)
                // Stores the display moment in milliseconds, so readers of state see Yes until a
                // later Hidden event resets it to No.
                manager.stateFlow.emit(Yes(System.currentTimeMillis()))
            }

            event == DisplayFailedState.INSTANCE -> {
                (controller as AppOpenAd).loadOrShow()
            }

            event == HiddenState.INSTANCE -> {
                (controller as AppOpenAd).loadOrShow()
                manager.loadEvents.emit(Hidden)
                manager.stateFlow.emit(No.INSTANCE)
            }

            event is LoadFailed -> {
                // A LoadFailed without an exception emits nothing.
                event.exception?.let {
                    manager.loadEvents.emit(Failure(it))
                }
            }

            else -> Unit
        }
    }

}
