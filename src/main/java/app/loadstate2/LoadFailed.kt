package app.loadstate2

import ads.nativeplacement.NativeManualId
import app.navigation.ScreenHelpers

/**
 * Data class equality compares both id and retryCount, so both must match.
 */
data class LoadFailed(val id: NativeManualId, val retryCount: ScreenHelpers) : LoadState
