/*
 * Data-class LoadState case, so two instances with equal ids compare equal.
 */
package app.loadstate2

import ads.nativeplacement.NativeManualId

data class Loading(@JvmField val id: NativeManualId) : LoadState
