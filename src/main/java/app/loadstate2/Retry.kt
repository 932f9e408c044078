/*
 * Same shape as LoadFailed: a LoadState case with an id and a retry count.
 */
package app.loadstate2

import ads.nativeplacement.NativeManualId

data class Retry(@JvmField val id: NativeManualId, @JvmField val retryCount: Int) : LoadState
