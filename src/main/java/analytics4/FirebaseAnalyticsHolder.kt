/*
 * Holds a FirebaseAnalytics instance so it can travel as one object.
 */
package analytics4

import com.google.firebase.analytics.FirebaseAnalytics

class FirebaseAnalyticsHolder(val analytics: FirebaseAnalytics)
