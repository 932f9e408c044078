/*
 * Load state for an id being retried, whose retry count toString formats through ScreenHelpers.
 */
package app.loading

import ads.nativeplacement.NativeManualId
import app.navigation.ScreenHelpers

internal data class Retry(
    val id: NativeManualId,
    val retryCount: Int,
) : LoadState {

    override fun toString(): String {
        return "Retry(id=$id, retryCount=${ScreenHelpers.retryCountToString(retryCount)})"
    }
}
