/*
 * Starts one async loadItem per item on the given dispatcher and returns the results in the items'
 * order. An empty iterable gives an empty list. If any load throws, coroutineScope cancels the
 * other loads and rethrows.
 */
package app.settings

import com.cyridex.themify.feature.settings.SettingsViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

internal suspend fun <T> parallelLoad(
    items: Iterable<T>,
    dispatcher: CoroutineDispatcher,
    viewModel: SettingsViewModel
): List<Float> = coroutineScope {
    items.map { item ->
        async(dispatcher) { loadItem(item, viewModel) }
    }.awaitAll()
}
