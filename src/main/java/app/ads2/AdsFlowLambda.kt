package app.ads2

import kotlin.coroutines.Continuation

/**
 * Combine step that pairs the latest value of each of two flows. [argCount] numbers the place it
 * is used in (1 the app-open settings, 4 the preview controller's state and commands).
 */
class AdsFlowLambda(
    private val argCount: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (Any?, Any?) -> Pair<Any?, Any?> {
    override suspend fun invoke(first: Any?, second: Any?): Pair<Any?, Any?> = Pair(first, second)
}
