package consentlog

import analytics4.FirebaseAnalyticsHolder
import app.analytics3.AnalyticsShareSink
import app.analytics3.AnalyticsShareType
import app.analytics3.FullAnalytics
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Passes the user's analytics share to Firebase Analytics' consent settings (binding 38): the
 * analytics storage is granted with the full share and denied with the limited one.
 */
class ConsentLogImpl(private val firebase: FirebaseAnalyticsHolder) : AnalyticsShareSink {

    override fun share(analyticsShareType: AnalyticsShareType) {
        val status = if (analyticsShareType is FullAnalytics) {
            FirebaseAnalytics.ConsentStatus.GRANTED
        } else {
            FirebaseAnalytics.ConsentStatus.DENIED
        }
        firebase.analytics.setConsent(mapOf(FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE to status))
    }
}
