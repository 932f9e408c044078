/*
 * Wraps the WatchMode, imported as WatchType, that EventStateJob compares with Skip3.INSTANCE.
 */
package app.ads8

import app.ads8.WatchMode as WatchType

data class Launch(val watchType: WatchType) : WatchState
