package trackingfacade

import app.analytics3.AnalyticsShareSink
import app.analytics3.AnalyticsShareType

/**
 * The Firebase side of the user's analytics share (binding 34): the share goes to the Firebase
 * user properties and to the Firebase consent settings.
 */
class TrackingFacade(
    private val userProperties: AnalyticsShareSink,
    private val consentLog: AnalyticsShareSink,
) : AnalyticsShareSink {

    override fun share(analyticsShareType: AnalyticsShareType) {
        userProperties.share(analyticsShareType)
        consentLog.share(analyticsShareType)
    }
}
