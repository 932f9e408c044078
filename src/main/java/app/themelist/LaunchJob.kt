package app.themelist

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Compiled form of `scope.launch(context, start, block)` with defaults: bit 1 of [mask] takes the
 * default context, bit 2 the default start ([start] is the CoroutineStart ordinal otherwise).
 */
fun launchJob(
    scope: CoroutineScope,
    context: CoroutineContext?,
    start: Int,
    block: suspend CoroutineScope.() -> Unit,
    mask: Int,
): Job = scope.launch(
    if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context,
    if (mask and 2 != 0) CoroutineStart.DEFAULT else CoroutineStart.entries[start],
    block,
)
