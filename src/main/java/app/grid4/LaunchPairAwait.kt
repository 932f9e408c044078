/*
 * Runs clearGrid and refreshGrid concurrently with the same root and shared page reference, and
 * waits for both.
 */
package app.grid4

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

suspend fun CoroutineScope.launchPairAwait(
    root: ThemeSetup,
    page: Ref.ObjectRef<Any?>
) = awaitAll(
    async { clearGrid(root, page) },
    async { refreshGrid(root, page) }
)
