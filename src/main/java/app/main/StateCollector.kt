/*
 * Acts on values from the flows built in CollectFlowAction and CombineFlowsAction, according to
 * mode. Mode 0 treats each value as an AdLifecycleState. On CreateAction it creates the banner
 * holder if needed and launches its load and events coroutines in the manager's scope. On
 * ReleaseAction it cancels both jobs. Any other mode casts the value to ToggleFlag and writes it
 * into the owner's uiState.
 */
package app.main

import app.ads.manager.BannerEventsCoroutine
import app.ads.manager.BannerLoadCoroutine
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import state.AdLifecycleState
import app.ads7.CreateAction
import app.ads7.ReleaseAction
import app.ads7.ToggleFlag

internal class StateCollector internal constructor(
    private val mode: Int,
    private val owner: AppController,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                with(owner) {
                    // A value that is not an AdLifecycleState throws ClassCastException, and
                    // lifecycle states other than these two are ignored.
                    when (value as AdLifecycleState) {
                        CreateAction -> {
                            val manager = bannerAdsManager
                            // The banner holder is created on first use
                            if (manager.bannerHolder == null) {
                                manager.bannerHolder = manager.bannerProvider.get()
                            }
                            val holder = manager.bannerHolder
                            // If the provider returned null, no coroutines are launched.
                            if (holder != null) {
                                // The jobs are kept on the manager so that a later ReleaseAction
                                // can cancel them.
                                manager.loadJob = manager.scope.launch(block = BannerLoadCoroutine(holder, manager, null))
                                manager.eventsJob = manager.scope.launch(block = BannerEventsCoroutine(holder, manager, null))
                            }
                        }
                        ReleaseAction -> {
                            bannerAdsManager.loadJob?.cancel(null)
                            bannerAdsManager.eventsJob?.cancel(null)
                        }
                        else -> {}
                    }
                }
            }

            else -> {
                owner.uiState.value = value as ToggleFlag
            }
        }
    }
}
