/*
 * Ad state before loading begins, holding only the id; it is built and copied only inside the
 * module.
 */
package app.ads7

import ads.nativeplacement.NativeManualId

@ConsistentCopyVisibility
data class LoadingPreparation internal constructor(
    override val id : NativeManualId,
) : AdState
