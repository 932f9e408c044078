/*
 * Implements AnalyticsTracker by passing each event name and parameter Bundle unchanged to the
 * injected FirebaseAnalytics instance.
 */
package analytics5

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Logs each event to Firebase Analytics.
 */
class FirebaseAnalyticsTracker(
    private val analytics: FirebaseAnalytics,
) : AnalyticsTracker {
    override fun logEvent(name: String, params: Bundle) = analytics.logEvent(name, params)
}
