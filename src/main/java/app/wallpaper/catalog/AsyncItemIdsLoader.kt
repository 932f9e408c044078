/*
 * Resolves each position to a native ad key by running one NativeIdTask per position at the same
 * time on the given dispatcher.
 */
package app.wallpaper.catalog

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import ads.nativeplacement.NativeManualId as NativeManualKey
import app.ads7.Position

internal class AsyncItemIdsLoader(
    private val items: Iterable<Position>,
    private val context: CoroutineDispatcher
) {
    /**
     * Keys come back in the order of items, and awaitAll throws if any task fails.
     */
    suspend fun load(scope: CoroutineScope): List<NativeManualKey> =
        items.map { position ->
            scope.async(context) { NativeIdTask(position).invoke(this) }
        }.awaitAll()
}
