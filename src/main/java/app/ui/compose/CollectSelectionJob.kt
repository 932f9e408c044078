/*
 * Builds a flow from a SettingsOption via SwitchProvider and PreferenceKeys.decodeFromReader, then
 * collects it into a StateValueCollector holding updateMode.
 */
package app.ui.compose

import app.preferences.PreferenceKeys
import app.settings.model.SettingsOption
import app.providers.SwitchProvider
import catalog.flows.StateValueCollector
import kotlinx.coroutines.CoroutineScope
import o0.c1_2

/**
 * Collects selection changes.
 */
class CollectSelectionJob(
    private val mode: SettingsOption,
    private val updateMode: c1_2,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val flow = PreferenceKeys.decodeFromReader(SwitchProvider(mode, 27))
        // The flow must exist before this runs, and invoke returns no earlier than collect does.
        flow.collect(StateValueCollector(updateMode, 4))
    }
}
