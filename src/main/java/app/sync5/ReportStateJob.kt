package app.sync5

import app.analytics3.FullAnalytics
import app.analytics3.LimitedAnalytics
import app.retention2.AnalyticsShare
import app.retention2.FullAnalyticsLevel
import app.retention2.LimitedLevel

class ReportStateJob(
    private val owner: EventRepository,
    private val state: AnalyticsShare,
) {
    operator fun invoke() {
        val target = if (state == FullAnalyticsLevel) {
            FullAnalytics
        } else if (state == LimitedLevel) {
            LimitedAnalytics
        } else {
            // Any AnalyticsShare other than FullAnalyticsLevel or LimitedLevel throws, so a new
            // level needs its own branch here.
            throw NoWhenBranchMatchedException()
        }
        owner.firebaseProperties.setAnalyticsLevel(target)
    }
}
