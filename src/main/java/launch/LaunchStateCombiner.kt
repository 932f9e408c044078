package launch

import kotlin.coroutines.Continuation

/**
 * Combines the launch session, whether this is the first launch and the premium plan into one
 * value, a [Triple] in that order. [continuation] is the decompiled lambda's own slot and is not
 * used.
 */
class LaunchStateCombiner(
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (Any?, Any?, Any?) -> Any? {
    override suspend fun invoke(launchSession: Any?, isFirstLaunch: Any?, plan: Any?): Any? =
        Triple(launchSession, isFirstLaunch, plan)
}
