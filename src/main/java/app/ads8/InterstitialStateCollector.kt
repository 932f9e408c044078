/*
 * Routes values from a flow into the controller, with kind choosing how each value is read: 0 as
 * InterstitialAdState, 1 as LifecycleEvent, anything else as WatchStage.
 */
package app.ads8

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import app.logging.logd
import lifecycle.LifecycleEvent

class InterstitialStateCollector(
    private val kind: Int,
    private val controller: AppOpenInterstitialAdManager,
) : FlowCollector<Any?> {

    /**
     * If a value's type does not match kind, the cast throws ClassCastException.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val state = value as InterstitialAdState
                when (state) {
                    InterstitialAdState.Start -> {
                        // Cancelling first keeps interstitialStateJob holding only the newest
                        // launchOnAppsOpen job.
                        controller.safelyCancelJob()
                        logd("try to launch interstitial ad by apps open")
                        controller.interstitialStateJob = controller.scope.launch {
                            controller.launchOnAppsOpen()
                        }
                    }
                    InterstitialAdState.Pause -> {
                        logd("release job and emit watch state to 'Skip'")
                        controller.emitWatchStateSkip()
                    }
                    else -> {}
                }
            }
            1 -> {
                // Only the cast is checked; any lifecycle event releases the interstitial.
                value as LifecycleEvent
                controller.releaseInterstitial()
            }
            else -> {
                val stage = value as WatchStage
                // Forwards the stage unchanged to watchState, suspending if that emit suspends.
                controller.watchState.emit(stage)
            }
        }
    }
}
