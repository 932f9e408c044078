package mapping

import androidx.datastore.preferences.core.Preferences
import app.ads.flow.AppPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The [upstream] launcher flags (launcher_prefs) mapped by [kind]: 22 whether a new theme is being
 * installed, 23 whether an application was opened from the launcher; unset reads false.
 */
class PreferencesFlowMapper(private val upstream: Flow<*>, private val kind: Int) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect { value ->
            val preferences = value as Preferences
            val key = if (kind == 22) AppPreferences.installingNewThemeKey else AppPreferences.openAnyApplicationKey
            collector.emit(preferences[key] ?: false)
        }
    }
}
