package app.grid4

import app.grid.model.Cell
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/** Starts one async job per item on [dispatcher] and waits for all results. */
suspend fun <T> CoroutineScope.mapItemsAsync(items: Iterable<T>, dispatcher: CoroutineDispatcher): List<Any?> =
    items.map { item -> async(dispatcher) { (item as Cell).id } }.awaitAll()
