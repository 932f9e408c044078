package app.ads.flow

import app.preferences.PreferenceKeys
import androidx.datastore.core.DataStore
import y3.c_2
import androidx.datastore.preferences.core.Preferences.Key

class AppPreferences(
    dataStore: c_2,
) {

    /**
     * The constructor's store is exposed as i_2<*>, so callers see only the wider type.
     */
    val dataStore: i_2<*> = dataStore

    /**
     * The keys are static, so every instance addresses the same stored entries.
     */
    companion object {

        val installingNewThemeKey: d_2<Boolean> =
            PreferenceKeys.key("IS_INSTALLING_NEW_THEME")

        val openAnyApplicationKey: d_2<Boolean> =
            PreferenceKeys.key("IS_OPEN_ANY_APPLICATION")
    }

}
