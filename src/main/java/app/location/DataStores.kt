/*
 * Gives each Context access to one process-wide preferences DataStore file named "smart_news".
 */
package app.location

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore as createDataStore

val Context.dataStore: DataStore<Preferences> by createDataStore("smart_news")
