/*
 * Load state marking that one id's ad has finished loading.
 */
package app.loading

import ads.nativeplacement.NativeManualId

data class Loaded(
    val id: NativeManualId
) : LoadState
