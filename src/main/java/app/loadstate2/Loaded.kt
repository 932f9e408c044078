/*
 * LoadState case that carries only a NativeManualId, exposed as a Java field.
 */
package app.loadstate2

import ads.nativeplacement.NativeManualId

data class Loaded(@JvmField val id: NativeManualId) : LoadState
