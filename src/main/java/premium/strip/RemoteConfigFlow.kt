package premium.strip

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

/** Preferences edit that stores the remote `premium_strip` flag [enabled] under [preference]. */
class RemoteConfigFlow(
    private val enabled: Boolean,
    private val preference: Preferences.Key<Boolean>,
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[preference] = enabled
    }
}
