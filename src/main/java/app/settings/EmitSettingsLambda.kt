/*
 * Emits loadProgress() once into the collector; combineSettings uses it as a one-shot flow.
 */
package app.settings

import com.cyridex.themify.feature.settings.SettingsViewModel
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun SettingsViewModel.emitSettings(collector: FlowCollector<Any?>) {
    collector.emit(loadProgress())
}
