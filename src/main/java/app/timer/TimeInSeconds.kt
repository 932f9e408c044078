package app.timer

/**
 * Seconds left on a countdown.
 */
@JvmInline
value class TimeInSeconds(val value: Int) {
    operator fun compareTo(other: Int): Int = value.compareTo(other)

    operator fun minus(other: Int): TimeInSeconds = TimeInSeconds(value - other)
}
