/*
 * Builds a chain of mapped flows inside the themes content interactor and collects it. Cache-mode
 * state combined with the sync monitor's work info feeds a remote-config step. That step's output
 * feeds a theme-sync step and then a publish step. Because each stage wraps the flow built before
 * it, the lines keep this order, and what reaches the end goes to an event-forwarding collector
 * bound to the interactor.
 */
package app.flow7

import app.debug.banner.FlowUtils
import app.icon.flow.EventForwardingCollector
import app.icon.flow.RemoteConfigFetchFunction
import app.icon.flow.ThemeSyncFetchFunction
import app.icon.flow.ThemeSyncPublishFunction
import adcount.IndexedFlowCollector
import com.cyridex.themify.feature.catalog.theme.list.ThemeListCatalogViewModel
import transform.CacheModeMapper

internal suspend fun ThemeListCatalogViewModel.collectThemeSync()  {
    themesContentInteractor.apply {
        // Cache-mode state, combined with the sync monitor's work state, is started before the chain
        // below is built.
        val cacheModeFlow = FlowUtils.startInBackgroundBlocking(
            FlowUtils.combine(debugRepository.cacheModeState, syncContentMonitor.workInfoFlow, CacheModeMapper(null))
        )
        val remoteConfigFlow = FlowUtils.map(RemoteConfigFetchFunction(this, null), IndexedFlowCollector(cacheModeFlow, 4))
        val themeSyncFlow = FlowUtils.map(ThemeSyncFetchFunction(this, null), remoteConfigFlow)
        val publishFlow = FlowUtils.map(ThemeSyncPublishFunction(this, null), themeSyncFlow)
        IndexedFlowCollector(publishFlow, 5).collect(EventForwardingCollector(this))
    }
}
