package app.prefs

import android.content.Context
import androidx.datastore.preferences.preferencesDataStoreFile
import java.io.File

/** The app-wide Preferences DataStore file. */
object PreferencesSingleton {

    /** The file of the app-wide Preferences DataStore ("app_preferences"). */
    @JvmStatic
    fun dataFile(context: Context): File = context.preferencesDataStoreFile("app_preferences")
}
