package duration

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/** Turns a count of seconds into a [Duration]. */
object DurationConverter {
    fun toDuration(seconds: Int): Duration = seconds.toDuration(DurationUnit.SECONDS)
}
