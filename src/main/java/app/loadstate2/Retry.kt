package app.loadstate2

import ads.nativeplacement.NativeManualId
import app.navigation.ScreenHelpers

/**
 * Same fields as LoadFailed but a separate type, so never equal to it.
 */
data class Retry(val id: NativeManualId, val retryCount: ScreenHelpers) : LoadState
