/*
 * Reacts to every lifecycle state emission the same way, without inspecting the value: it clears
 * all three tabs and then destroys the ads manager.
 */
package ads.nativemanager

import app.flow.collect2.logAdsMarker
import kotlinx.coroutines.flow.FlowCollector
import lifecycle.LifecycleState as LifecycleEvent

internal class NativeStateCollector(
    private val adsCoordinator: EvbeRenCoordinator
) : FlowCollector<LifecycleEvent> {

    override suspend fun emit(value: LifecycleEvent) = action()

    private suspend fun action() {
        adsCoordinator.apply {

            themesTab.clearAll()
            stillWallpapersTab.fetchWallpapers()
            liveWallpapersTab.clearKeys()

            logAdsMarker("release native manager")
            // The manager is destroyed only after the tabs are cleared.
            adsManager.destroy()
        }
    }
}
