package app.sync5

import app.debug.banner.FlowUtils
import ads.collect.NotificationPreferences
import app.review.IndexedFlow
import kotlinx.coroutines.CoroutineScope

class LoadIconsCoroutine(
    private val owner: LoadIconsHandler,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        // The source must be a NotificationPreferences; any other type makes this cast throw
        // before the flag is read.
        val preferences = owner.store.source as NotificationPreferences
        val data = preferences.dataStore.data
        // First stored value of the flag, false when it is not set.
        return FlowUtils.first(IndexedFlow(data, NotificationPreferences.FLAG_KEY, false, 25))
    }
}
