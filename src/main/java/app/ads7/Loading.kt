/*
 * Ad state for a load in progress, keyed by id, with an internal constructor and copy.
 */
package app.ads7

import ads.nativeplacement.NativeManualId

@ConsistentCopyVisibility
data class Loading internal constructor(
    override val id : NativeManualId,
) : AdState
