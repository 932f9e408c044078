package app.flow2

import kotlin.coroutines.Continuation

/**
 * Combine step of the app-open settings: a stored value and its saved type under the remote
 * config key [tag]. [kind] numbers the setting (0 toggle, 1 throttling time).
 */
class RemoteConfigFlow(
    private val tag: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (Any?, Any?) -> Triple<String, Any?, Any?> {
    override suspend fun invoke(value: Any?, savedType: Any?): Triple<String, Any?, Any?> = Triple(tag, value, savedType)
}
