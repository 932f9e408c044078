/*
 * Ad state marking a retry of the id's load, with its RetryCount; construction and copy stay
 * internal.
 */
package app.ads7

import ads.nativeplacement.NativeManualId

@ConsistentCopyVisibility
data class Retry internal constructor(
    override val id : NativeManualId,
    val retryCount: RetryCount,
) : AdState
