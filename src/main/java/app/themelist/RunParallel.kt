package app.themelist

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/** Runs [block] in a child scope whose coroutines (the parallel steps) it waits for. */
suspend fun <R> runParallel(block: suspend CoroutineScope.() -> R): R = coroutineScope(block)
