/*
 * Stores the share type's toString as a Firebase user property under the name analytics_share, so
 * each call replaces the previously stored value.
 */
package app.analytics3

import analytics4.FirebaseAnalyticsHolder

class AnalyticsShareTracker(private val sender: FirebaseAnalyticsHolder) : AnalyticsShareSink {
    override fun share(analyticsShareType: AnalyticsShareType) {
        val property = AnalyticsProperty(analyticsShareType.toString())
        sender.analytics.setUserProperty(property.name, property.value)
    }
}
