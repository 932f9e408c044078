/*
 * Builds a flow from mode via SwitchProvider and PreferenceKeys.decodeFromReader, then collects it
 * into a StateValueCollector holding updateMode.
 */
package app.ui.compose

import app.preferences.PreferenceKeys
import app.providers.SwitchProvider
import app.ui.model.CatalogOption
import catalog.flows.StateValueCollector
import kotlinx.coroutines.CoroutineScope
import o0.c1_2

/**
 * Collects catalog state changes.
 */
class CollectCatalogJob(
    private val mode: CatalogOption,
    private val updateMode: c1_2,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only 24 and 1 set this job apart from CollectSortJob, which passes 28 and 5.
        val flow = PreferenceKeys.decodeFromReader(SwitchProvider(mode, 24))
        flow.collect(StateValueCollector(updateMode, 1))
    }
}
