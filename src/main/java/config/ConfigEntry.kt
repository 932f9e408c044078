package config

import kotlin.coroutines.Continuation

/**
 * Pairs the remote config [key] with a stored value and the type it was saved from, for the
 * debug listing of the remote config stores.
 */
class ConfigEntry(
    private val key: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") index: Int,
) : suspend (Any?, Int) -> Triple<String, Any?, Int> {
    override suspend fun invoke(value: Any?, savedType: Int): Triple<String, Any?, Int> =
        Triple(key, value, savedType)
}
