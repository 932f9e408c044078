/*
 * Invokes the Widget on each item with the same ThemeSetup. Each item runs as its own async task
 * on the dispatcher, and the results come back in input order.
 */
package app.grid4

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import widget.Widget

suspend fun <T> CoroutineScope.launchEachWithUseCase(
    items: Iterable<T>,
    dispatcher: CoroutineDispatcher,
    useCase: Widget,
    context: ThemeSetup
) =
    items
        .map { item ->
            async(dispatcher) {
                useCase(item, context)
            }
        }
        .awaitAll()
