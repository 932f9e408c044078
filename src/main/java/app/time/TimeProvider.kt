package app.time

/** The current time and timestamps as the clock widgets and logs print them. */
interface TimeProvider {
    /** Time, weekday and date of one moment. */
    fun getTimeSnapshot(): TimeSnapshot

    /** The current time, in the user's 12- or 24-hour format. */
    fun getCurrentTime(): String

    /** [timestamp] (epoch milliseconds) as date and time. */
    fun formatTimestamp(timestamp: Long): String
}
