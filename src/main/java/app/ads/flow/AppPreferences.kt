/*
 * Wraps a Preferences DataStore and declares two shared Boolean preference keys built from fixed
 * names through PreferenceKeys.
 */
package app.ads.flow

import app.preferences.PreferenceKeys
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences.Key

class AppPreferences(
    dataStore: DataStore<androidx.datastore.preferences.core.Preferences>,
) {

    /**
     * The star-projected type hides Preferences, so callers must cast before reading typed values.
     */
    val dataStore: DataStore<*> = dataStore

    companion object {

        val installingNewThemeKey: Key<Boolean> =
            PreferenceKeys.key("IS_INSTALLING_NEW_THEME")

        val openAnyApplicationKey: Key<Boolean> =
            PreferenceKeys.key("IS_OPEN_ANY_APPLICATION")
    }

}
