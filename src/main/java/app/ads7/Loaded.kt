/*
 * Ad state for a loaded ad, holding only its id; the internal constructor and
 * ConsistentCopyVisibility keep both construction and copy module-internal.
 */
package app.ads7

import ads.nativeplacement.NativeManualId

@ConsistentCopyVisibility
data class Loaded internal constructor(
    override val id : NativeManualId,
) : AdState
