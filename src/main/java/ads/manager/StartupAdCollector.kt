/*
 * Turns each startup ad configuration state into the ad phase for the app open manager and passes
 * it on to the downstream phase collector. An app open state produces a phase only when its toggle
 * is enabled, and launch history then picks between a first phase and an other phase.
 */
package ads.manager

import ads2.AppOpenState
import ads2.LaunchLimitedAd
import ads2.Disabled as StartupAdNone
import ads2.AdsState as StartupAdState
import ads2.StartupAdUnknown
import app.navigation.logAdsDebugHeader
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each startup ad state to an ad phase and emits it downstream.
 * */
class StartupAdCollector(
    private val startupFlow: FlowCollector<AdsPhase>,
    private val controller: AppOpenStateController
) : FlowCollector<StartupAdState> {
    override suspend fun emit(value: StartupAdState) {
        val adPhaseValue = when (value) {
            is StartupAdNone -> {
                SkipPhase.INSTANCE
            }

            is AppOpenState -> {
                // A disabled toggle gives SkipPhase, and the launch repository is not read.
                if (value.toggle.isEnabled()) {
                    val isMainScreenShown = controller.launchRepository.loadIsMainScreenShown()
                    val isGdprRead = controller.launchRepository.loadLaunchStatus() as Boolean

                    logAdsDebugHeader("isMainScreenShown -> $isMainScreenShown")
                    logAdsDebugHeader("isGdprRead -> $isGdprRead")

                    // For example, main screen shown with GDPR read gives OtherPhase, and main
                    // screen shown with GDPR unread gives FirstPhase.
                    if (isMainScreenShown && isGdprRead) {
                        // main flow
                        OtherPhase.INSTANCE
                    } else {
                        // preload
                        FirstPhase.INSTANCE
                    }
                } else {
                    SkipPhase.INSTANCE
                }
            }

            // The interstitial startup ad is not the app-open manager's to show.
            is LaunchLimitedAd -> {
                SkipPhase.INSTANCE
            }

            // The upstream catch operator does not handle exceptions thrown in a downstream
            // collector, so this exception ends the collection in the toggle job.
            StartupAdUnknown -> {
                throw IllegalArgumentException("Wrong type of startup ad -> $value")
            }
        }

        // Every mapped state emits a phase, including repeated skip phases.
        startupFlow.emit(adPhaseValue)
    }
}
