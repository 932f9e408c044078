package analytics5

import com.google.firebase.analytics.FirebaseAnalytics

/**
 * It has no body, so every AnalyticsTracker member uses the interface's own implementation.
 */
class FirebaseAnalyticsTracker(
    private val analytics: FirebaseAnalytics,
) : AnalyticsTracker
