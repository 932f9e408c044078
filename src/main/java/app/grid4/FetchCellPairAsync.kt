/*
 * Runs maxPageKey and maxPageIndex concurrently in the caller's scope and combines both values
 * into a LauncherGridSpan.
 */
package app.grid4

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/** Computes both maxima in parallel; returns null unless both are present. */
suspend fun CoroutineScope.fetchCellPairAsync(cells: List<CellGridPosition>): LauncherGridSpan? {
    val results = awaitAll(
        async { maxPageKey(cells) },
        async { maxPageIndex(cells) }
    )
    // Indexes follow the argument order given to awaitAll.
    val pageKeyMax = results[0]
    val pageIndexMax = results[1]
    val logger = LoggerHolder.get()
    logger.d()
    logger.d()
    // Any missing result or value yields null, so a key without an index gives null.
    return pageKeyMax?.value?.let { pageKey ->
        pageIndexMax?.value?.let { pageIndex ->
            LauncherGridSpan(pageIndexMax = pageIndex, pageKeyMax = pageKey)
        }
    }
}
