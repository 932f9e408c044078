/*
 * Load state marking that one id's ad is being loaded.
 */
package app.loading

import ads.nativeplacement.NativeManualId

internal data class Loading(
    val id: NativeManualId,
) : LoadState
