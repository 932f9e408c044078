package app.flow.emit

import kotlinx.coroutines.flow.MutableSharedFlow
import span.CellSpan

/**
 * An event flow without replay; up to [extraBufferCapacity] events wait for slow collectors
 * before emit suspends.
 */
fun <T> createEmitter(extraBufferCapacity: Int = 0): MutableSharedFlow<T> =
    MutableSharedFlow(replay = 0, extraBufferCapacity = extraBufferCapacity)

/**
 * An event channel to a screen, as a shared flow without replay; up to [extraBufferCapacity] events
 * wait for the screen to collect them.
 */
fun <T> createChannel(extraBufferCapacity: Int = 0): MutableSharedFlow<T> =
    MutableSharedFlow(replay = 0, extraBufferCapacity = extraBufferCapacity)

/** Prints a cell span the way the cell models print themselves. */
fun Int.formatSpan(): String = CellSpan.format(this)
