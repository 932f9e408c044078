/*
 * Maps items concurrently: one async job per item on the given dispatcher, all awaited together.
 */
package app.launcher.cellmove

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/**
 * Метод [invoke] параллельно обрабатывает элементы и дожидается всех результатов.
 *
 */
internal class AwaitAllMapper(
    private val items: Iterable<Any>,
    private val mapper: CoroutineDispatcher,
) {

    /**
     * Jobs are children of the receiver scope; the results keep item order, and awaitAll rethrows
     * the first failure.
     */
    suspend operator fun CoroutineScope.invoke() = items
        .map { item ->
            async(
                context = mapper,
                block = ItemMapper(item),
            )
        }
        .awaitAll()
}
