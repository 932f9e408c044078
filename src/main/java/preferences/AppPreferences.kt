/*
 * Declares shared DataStore keys for several boolean flags and one integer launch session counter,
 * and wraps a DataStore so that the counter can be read as a flow. The keys live in the companion,
 * so every instance uses the same keys. The constructor stores the DataStore and builds
 * launchSessionFlow from its data stream once.
 */
package preferences

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import kotlinx.coroutines.flow.Flow
import app.review.IndexedFlow

class AppPreferences(dataStore: DataStore<Preferences>) {

    companion object {
        @JvmField
        val isFirstLaunch: Preferences.Key<Boolean> = booleanPreferencesKey("IS_FIRST_LAUNCH")
        @JvmField
        val isGdprRead: Preferences.Key<Boolean> = booleanPreferencesKey("IS_GDPR_READ")
        @JvmField
        val isSendShowMainScreenEvent: Preferences.Key<Boolean> = booleanPreferencesKey("IS_SEND_SHOW_MAIN_SCREEN_EVENT")
        @JvmField
        val isSetLauncherByDefaultShowed: Preferences.Key<Boolean> = booleanPreferencesKey("IS_SET_LAUNCHER_BY_DEFAULT_SHOWED")
        @JvmField
        val isSendScreenUserProperty: Preferences.Key<Boolean> = booleanPreferencesKey("IS_SEND_SCREEN_USER_PROPERTY")
        @JvmField
        val isSendScreenGridProperty: Preferences.Key<Boolean> = booleanPreferencesKey("IS_SEND_SCREEN_GRID_PROPERTY")

        /**
         * Runs in declaration order during companion initialization, between
         * isSendScreenGridProperty and isSendTapAnyApp.
         */
        init {
            // The key is created but not kept
            booleanPreferencesKey("is_SEND_INSTALLED_APPS")
        }

        @JvmField
        val isSendTapAnyApp: Preferences.Key<Boolean> = booleanPreferencesKey("IS_SEND_TAP_ANY_APP")

        /**
         * This is the only integer key here, and launchSessionFlow is built on it.
         */
        @JvmField
        val launchSessionNumber: Preferences.Key<Int> = intPreferencesKey("LAUNCH_SESSION_NUMBER")
    }

    @JvmField
    val dataStore: DataStore<Preferences> = dataStore

    @JvmField
    val launchSessionFlow: IndexedFlow<Int>

    /**
     * dataStore.data is read only once, here, so the flow stays bound to this DataStore for the
     * object's lifetime; 0 and 24 are passed along with the key.
     */
    init {
        val integer = 0
        val data: Flow<Preferences> = dataStore.data
        launchSessionFlow = IndexedFlow(data, launchSessionNumber, integer, 24)
    }
}
