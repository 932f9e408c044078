package storage

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

/** A preferences DataStore, under the name the application component casts its stores to. */
typealias PreferenceStore = DataStore<Preferences>
