/*
 * Counts rows through the handler's repository dao and returns the count as a WatchAdsCounter.
 */
package app.sync5

import app.ads7.WatchAdsCounter
import kotlinx.coroutines.CoroutineScope

class CountIconsCoroutine(
    private val owner: CountIconsHandler,
) : suspend (CoroutineScope) -> WatchAdsCounter {

    override suspend fun invoke(scope: CoroutineScope): WatchAdsCounter {
        val count: Long = owner.repository.dao.count()
        // toInt keeps only the low 32 bits of the Long count.
        return WatchAdsCounter(count.toInt())
    }
}
