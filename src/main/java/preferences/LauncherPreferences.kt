package preferences

import androidx.datastore.core.DataStore

/** The launcher's stored grid preferences (x and y span). */
class LauncherPreferences(val dataStore: DataStore<*>)
