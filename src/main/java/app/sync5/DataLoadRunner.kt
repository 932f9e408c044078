package app.sync5

import kotlinx.coroutines.flow.first
import preferences.AppPreferences

/** Reads whether the theme catalog's show_main_screen event was already sent. */
class DataLoadRunner(
    private val settings: LaunchDataRepository,
) {
    /** True once the event was sent; false until then. */
    suspend fun await(): Boolean =
        settings.localDataStore.appPreferences.dataStore.data.first()[AppPreferences.isSendShowMainScreenEvent] ?: false
}
