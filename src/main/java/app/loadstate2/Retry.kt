package app.loadstate2

import ads.nativeplacement.NativeManualId
import kotlin.Int as ScreenHelpers

/**
 * Same fields as LoadFailed but a separate type, so never equal to it.
 */
data class Retry(@JvmField val id: NativeManualId, @JvmField val retryCount: ScreenHelpers) : LoadState
