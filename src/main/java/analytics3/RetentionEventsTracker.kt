package analytics3

/**
 * Sends the user-retention analytics events.
 */
interface RetentionEventsTracker {
    /** Sends the daily retention event once a new day's launch was recorded. */
    fun trackUserRetentionEvent()

    /** Sends the retention event for the day's first app open (the retention worker's call). */
    fun trackAppOpened()
}
