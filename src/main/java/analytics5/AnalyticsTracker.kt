package analytics5

import android.os.Bundle

/**
 * An analytics destination (Firebase Analytics).
 */
interface AnalyticsTracker {

    /** Logs the event [name] with its [params]. */
    fun logEvent(name: String, params: Bundle)
}
