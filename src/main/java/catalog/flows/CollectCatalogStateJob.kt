/*
 * Collects a flow built from a CatalogMode through SwitchProvider and
 * PreferenceKeys.decodeFromReader into a StateValueCollector holding updateMode.
 */
package catalog.flows

import app.catalog.content.CatalogMode
import app.preferences.PreferenceKeys
import app.providers.SwitchProvider
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState

/**
 * Collects catalog mode state changes.
 */
class CollectCatalogStateJob(
    private val mode: CatalogMode,
    private val updateMode: c1_2,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Apart from taking a CatalogMode, only 23 and 0 differ from CollectCatalogJob's 24 and 1.
        val flow = PreferenceKeys.decodeFromReader(SwitchProvider(mode, 23))
        flow.collect(StateValueCollector(updateMode, 0))
    }
}
