package sharedflows

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

/** Builds shared flows with the arguments of the compiled `MutableSharedFlow$default`. */
object SharedStreams {
    /**
     * A [MutableSharedFlow] replaying [replay] values with [extraBufferCapacity] more buffered.
     * A set bit of [mask] takes the default of that argument: bit 0 replay (0), bit 1 the extra
     * capacity (0), bit 2 the overflow strategy (suspend, also for a null [onBufferOverflow]).
     * The compiled call erases the element type, so the flow takes any value.
     */
    fun create(replay: Int, extraBufferCapacity: Int, onBufferOverflow: BufferOverflow?, mask: Int): MutableSharedFlow<Any?> =
        MutableSharedFlow(
            if (mask and 1 != 0) 0 else replay,
            if (mask and 2 != 0) 0 else extraBufferCapacity,
            if (mask and 4 != 0 || onBufferOverflow == null) BufferOverflow.SUSPEND else onBufferOverflow,
        )
}
