package trackerimpl

import analytics5.AnalyticsTracker
import android.os.Bundle
import app.analytics2.BaseEvent
import app.listener2.Listener
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Sends the app's analytics events to Firebase Analytics (binding 41): each event is logged under
 * its name with its properties as the event's parameters.
 */
class FirebaseAnalyticsSender(private val analytics: FirebaseAnalytics) : Listener, AnalyticsTracker {

    override fun onEvent(event: BaseEvent) {
        val params = Bundle()
        for ((key, value) in event.properties) {
            when (value) {
                null -> Unit
                is String -> params.putString(key, value)
                is Int -> params.putLong(key, value.toLong())
                is Long -> params.putLong(key, value)
                is Float -> params.putDouble(key, value.toDouble())
                is Double -> params.putDouble(key, value)
                is Boolean -> params.putString(key, value.toString())
                else -> params.putString(key, value.toString())
            }
        }
        logEvent(event.name, params)
    }

    override fun logEvent(name: String, params: Bundle) {
        analytics.logEvent(name, params)
    }
}
