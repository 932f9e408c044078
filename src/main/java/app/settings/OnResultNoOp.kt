/*
 * Callback that accepts a DeviceInfo and ignores it, doing nothing.
 */
package app.settings

import deviceinfo.DeviceInfo

internal object OnResultNoOp : (DeviceInfo) -> Unit {
    override fun invoke(t: DeviceInfo) {
    }
}
