/*
 * LoadState case holding a NativeManualId and a retry count, exposed to Java as plain fields.
 */
package app.loadstate2

import ads.nativeplacement.NativeManualId

data class LoadFailed(@JvmField val id: NativeManualId, @JvmField val retryCount: Int) : LoadState
