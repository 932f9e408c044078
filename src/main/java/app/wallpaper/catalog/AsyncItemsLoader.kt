/*
 * Runs one SavedPositionTask per native id at the same time on the given dispatcher, with the view
 * model as owner, and gathers every result.
 */
package app.wallpaper.catalog

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import ads.nativeplacement.NativeManualId

internal class AsyncItemsLoader(
    private val items: Iterable<NativeManualId>,
    private val context: CoroutineDispatcher,
    private val owner: StillWallpaperViewModel
) {
    /**
     * Results keep the order of items, and an empty items list gives an empty result.
     */
    suspend fun load(scope: CoroutineScope): List<Any?> =
        items.map { id ->
            scope.async(context) { SavedPositionTask(id, owner).invoke(this) }
        }.awaitAll()
}
