/*
 * Chooses the analytics object that matches the given share level and passes it to the owner's
 * firebaseProperties share call.
 */
package app.sync5

import app.analytics3.FullAnalytics.INSTANCE as FullAnalytics
import app.analytics3.LimitedAnalytics.INSTANCE as LimitedAnalytics
import app.retention2.AnalyticsShare
import app.retention2.FullAnalyticsLevel.INSTANCE as FullAnalyticsLevel
import app.retention2.LimitedLevel.INSTANCE as LimitedLevel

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
            // Any state other than these two levels throws, so share is never called.
            throw NoWhenBranchMatchedException()
        }
        owner.firebaseProperties.share(target)
    }
}
