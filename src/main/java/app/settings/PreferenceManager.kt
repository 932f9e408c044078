package app.settings

import android.content.Context
import androidx.datastore.preferences.preferencesDataStoreFile
import java.io.File

/** Files of the app's Preferences DataStores. */
object PreferenceManager {

    /** The file of the Preferences DataStore called [name] (files/datastore/[name].preferences_pb). */
    @JvmStatic
    fun preferencesFile(context: Context, name: String): File = context.preferencesDataStoreFile(name)
}
