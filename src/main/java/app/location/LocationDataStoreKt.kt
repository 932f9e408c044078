/*
 * Adds a preferences DataStore to Context, stored in the file smart_news_location, which the
 * delegate keeps as one shared instance.
 */
package app.location

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

val Context.locationDataStore: DataStore<Preferences> by preferencesDataStore(
    name = "smart_news_location"
)
