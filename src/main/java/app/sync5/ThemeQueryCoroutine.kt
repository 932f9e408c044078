/*
 * Reads the sendRevenue025 flag from the user preferences held by the event repository's config
 * holder and returns its first value untyped.
 */
package app.sync5

import app.review.IndexedFlow
import app.debug.banner.FlowUtils
import app.flow.UserPreferences

class ThemeQueryCoroutine(
    private val owner: EventRepository,
) {
    suspend fun invokeSuspend(): Any? {
        val new = owner.configHolder
        val prefs = (new.preferences as UserPreferences).dataStore.data
        val key = UserPreferences.sendRevenue025Key
        val default = false
        val transform1 = IndexedFlow(prefs, key, default, 10)
        return FlowUtils.first(transform1)
    }
}
