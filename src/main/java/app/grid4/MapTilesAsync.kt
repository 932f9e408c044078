package app.grid4

import app.grid.model.Cell
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/** Starts one async job per tile on [dispatcher] and waits for all results. */
suspend fun <T> CoroutineScope.mapTilesAsync(tiles: Iterable<T>, dispatcher: CoroutineDispatcher): List<Any?> =
    tiles.map { tile -> async(dispatcher) { (tile as Cell).id } }.awaitAll()
