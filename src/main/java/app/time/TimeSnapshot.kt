package app.time

/**
 * Snapshot of current time captured at a single point.
 * Holds the time string, day of week, and date for consistent display.
 */
data class TimeSnapshot(
    val time: String,
    val dayOfWeek: String,
    val date: String
) {
    /**
     * Prints the MixedTimeDate and Current* wrapper format instead of this class's own name.
     */
    override fun toString(): String =
        "MixedTimeDate(time=CurrentTime(value=$time), dayOfWeek=CurrentDayOfWeek(value=$dayOfWeek), " +
            "date=CurrentDate(value=$date))"
}
