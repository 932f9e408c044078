package app.loadstate2

import ads.nativeplacement.NativeManualId
import kotlin.Int as ScreenHelpers

/**
 * Data class equality compares both id and retryCount, so both must match.
 */
data class LoadFailed(@JvmField val id: NativeManualId, @JvmField val retryCount: ScreenHelpers) : LoadState
