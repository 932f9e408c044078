/*
 * Failed-load ad state that pairs the id with a RetryCount; only module code can construct or copy
 * it.
 */
package app.ads7

import ads.nativeplacement.NativeManualId

@ConsistentCopyVisibility
data class LoadedFailed internal constructor(
    override val id : NativeManualId,
    val retryCount : RetryCount
) : AdState
