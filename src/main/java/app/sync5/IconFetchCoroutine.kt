package app.sync5

import app.debug.banner.FlowUtils
import app.flow6.PreferenceKeys
import app.review.IndexedFlow
import kotlinx.coroutines.CoroutineScope

class IconFetchCoroutine(
    private val owner: IconFetchHandler,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        // The cast throws ClassCastException when the repository source is not a PreferenceKeys,
        // so the flag is never read.
        val preferences = owner.repository.source as PreferenceKeys
        val data = preferences.dataStore.data
        // First stored value of the flag, false when it is not set.
        return FlowUtils.first(IndexedFlow(data, PreferenceKeys.FLAG_KEY, false, 14))
    }
}
