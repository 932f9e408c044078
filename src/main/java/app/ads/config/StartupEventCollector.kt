/*
 * Routes each ApplovinState collected from a flow to one of two fixed sequences of calls on the
 * owning AdsFacade's five ad objects: one sequence for premium or background states, the other for
 * a non-premium app in the foreground.
 */
package app.ads.config


import timber.log.Timber
import kotlinx.coroutines.flow.FlowCollector
import java.util.Objects

class StartupEventCollector(val owner: AdsFacade) : FlowCollector<ApplovinState> {

    override suspend fun emit(value: ApplovinState) {
        processState(value)
    }

    suspend fun processState(state: ApplovinState) {

        Objects.toString(state)
        Timber.d("")

        // Premium takes priority over foreground, so a premium user in the foreground still takes
        // this branch; only isPremium false with isForeground true reaches the else.
        if (state.isPremium || !state.isForeground) {
            Timber.d("")
            owner.adsRewarded.onClick()
            owner.adsInterstitial.awaitStart()
            owner.adsBanner.detach()
            owner.adsAppOpen.awaitPreload()
            owner.adsEvbeRen.startLoad(state.isPremium)
        } else {
            Timber.d("")
            owner.adsRewarded.onSignal()
            owner.adsInterstitial.checkThrottling()
            owner.adsBanner.attach()
            owner.adsAppOpen.handleEvent()
            owner.adsEvbeRen.createEvbeRen()
        }

        Timber.d("")
    }
}
