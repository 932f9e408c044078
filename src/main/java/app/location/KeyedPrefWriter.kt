/*
 * A suspend preferences transform that writes its fixed string value under a string key made from
 * its key.
 */
package app.location

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey

class KeyedPrefWriter(
    private val key: String,
    private val value: String
) : suspend (MutablePreferences) -> Unit {

    override suspend operator fun invoke(prefs: MutablePreferences) {
        prefs[stringPreferencesKey(key)] = value
    }
}
