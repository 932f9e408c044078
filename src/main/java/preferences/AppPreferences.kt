package preferences

import datastore.DataStore
import datastore.PreferenceKey
import flow.Flow2
import keys.PreferenceKeys
import app.review.IndexedFlow
import store.PreferenceStore

class AppPreferences(dataStore: DataStore) {

    /**
     * Keys are built once per process in the companion, so every AppPreferences instance shares
     * the same key objects.
     */
    companion object {
        @JvmField
        val isFirstLaunch: PreferenceKey = PreferenceKeys.booleanKey("IS_FIRST_LAUNCH")
        @JvmField
        val isGdprRead: PreferenceKey = PreferenceKeys.booleanKey("IS_GDPR_READ")
        @JvmField
        val isSendShowMainScreenEvent: PreferenceKey = PreferenceKeys.booleanKey("IS_SEND_SHOW_MAIN_SCREEN_EVENT")
        @JvmField
        val isSetLauncherByDefaultShowed: PreferenceKey = PreferenceKeys.booleanKey("IS_SET_LAUNCHER_BY_DEFAULT_SHOWED")
        @JvmField
        val isSendScreenUserProperty: PreferenceKey = PreferenceKeys.booleanKey("IS_SEND_SCREEN_USER_PROPERTY")
        @JvmField
        val isSendScreenGridProperty: PreferenceKey = PreferenceKeys.booleanKey("IS_SEND_SCREEN_GRID_PROPERTY")

        /**
         * Companion initializers run in declaration order, so this block runs after the grid key
         * and before isSendTapAnyApp.
         */
        init {
            // The key is created but not kept
            PreferenceKeys.booleanKey("is_SEND_INSTALLED_APPS")
        }

        @JvmField
        val isSendTapAnyApp: PreferenceKey = PreferenceKeys.booleanKey("IS_SEND_TAP_ANY_APP")

        @JvmField
        val launchSessionNumber: PreferenceKey = PreferenceKeys.intKey("LAUNCH_SESSION_NUMBER")
    }

    /**
     * Exposes the same dataStore passed to the constructor.
     */
    @JvmField
    val store: PreferenceStore = dataStore

    @JvmField
    val launchSessionFlow: IndexedFlow

    init {
        val integer = 0
        val data: Flow2 = dataStore.data
        // The session flow is tied to the launchSessionNumber key, with 0 and 24 passed unchanged
        // to IndexedFlow.
        launchSessionFlow = IndexedFlow(data, launchSessionNumber, integer, 24)
    }
}
