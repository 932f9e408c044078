package dispatch

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.ads.flow.AppPreferences
import app.sync5.LocalStoreConfig
import kotlinx.coroutines.withContext

/*
 * The two launcher flags behind the notification-access dialog (launcher_prefs, the store
 * config's AppPreferences): the dialog is due when a new theme is being installed
 * (IS_INSTALLING_NEW_THEME, read as itemsFlow) and an application was opened from the launcher
 * (IS_OPEN_ANY_APPLICATION, read as countFlow). The writes run on the store config's IO dispatcher.
 */

/** Stores the installing-new-theme flag. */
suspend fun LocalStoreConfig.setPremiumSync(enabled: Boolean) =
    setLauncherFlag(AppPreferences.installingNewThemeKey, enabled)

/** Stores the opened-any-application flag. */
suspend fun LocalStoreConfig.setTriggerByPushNotificationsEnabled(enabled: Boolean) =
    setLauncherFlag(AppPreferences.openAnyApplicationKey, enabled)

@Suppress("UNCHECKED_CAST")
private suspend fun LocalStoreConfig.setLauncherFlag(key: Preferences.Key<Boolean>, enabled: Boolean) {
    val store = (localDataStore.primary as AppPreferences).dataStore as DataStore<Preferences>
    withContext(ioDispatcher) {
        store.edit { it[key] = enabled }
    }
}
