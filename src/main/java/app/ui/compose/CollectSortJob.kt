/*
 * Collects a flow built from a SortOption through SwitchProvider and
 * PreferenceKeys.decodeFromReader into a StateValueCollector holding updateMode.
 */
package app.ui.compose

import app.preferences.PreferenceKeys
import app.providers.SwitchProvider
import app.ui.model.SortOption
import catalog.flows.StateValueCollector
import kotlinx.coroutines.CoroutineScope
import o0.c1_2

/**
 * Collects sort mode changes.
 */
class CollectSortJob(
    private val mode: SortOption,
    private val updateMode: c1_2,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The flow is built first, so a failure here ends invoke before the StateValueCollector is
        // even created.
        val flow = PreferenceKeys.decodeFromReader(SwitchProvider(mode, 28))
        flow.collect(StateValueCollector(updateMode, 5))
    }
}
