/*
 * Load state for an id whose load failed, with its retry count, which toString formats through
 * ScreenHelpers.
 */
package app.loading

import ads.nativeplacement.NativeManualId
import app.navigation.ScreenHelpers

internal data class LoadFailed(
    val id: NativeManualId,
    val retryCount: Int
) : LoadState {

    override fun toString(): String {
        return "LoadFailed(id=$id, retryCount=${ScreenHelpers.retryCountToString(retryCount)})"
    }
}
