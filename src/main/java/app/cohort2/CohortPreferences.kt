/*
 * Pairs a Preferences DataStore with the typed keys under which cohort entries are stored; reads
 * and writes must use these same keys.
 */
package app.cohort2

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

/**
 * The keys sit in the companion object, so they can be used without an instance.
 */
class CohortPreferences(val dataStore: DataStore<Preferences>) {
    companion object {
        val hintDistributeToCohortKey = booleanPreferencesKey("IS_CONTENT_HINT_DISTRIBUTE_TO_COHORT")
        val contentHintDistributeCohortKey = stringPreferencesKey("CONTENT_HINT_DISTRIBUTE_COHORT")
        val contentCohortTypeKey = stringPreferencesKey("CONTENT_COHORT_TYPE_KEY")
    }
}
