/*
 * Turns cohort assignments into user-property objects and hands each to the tracker's
 * sendUserProperties. The analytics level and the hint cohort are mapped to fixed singleton
 * properties. A content key is wrapped per call in an AbTestContentEvent.
 */
package app.abtest

import analytics2.UserPropertyTracker

class CohortReporter(private val sender: UserPropertyTracker) :
    HintCallback {

    /**
     * Each cohort maps to one fixed property object; a level that is neither throws
     * NoWhenBranchMatchedException.
     */
    override fun setAnalyticsLevel(userCohort: AnalyticsLevel) {
        val property = when (userCohort) {
            is FullAnalytics -> FullAnalyticsOption.INSTANCE
            is Limited -> LimitedOption.INSTANCE
            else -> throw NoWhenBranchMatchedException()
        }
        sender.sendUserProperties(property)
    }

    /**
     * Builds a fresh AbTestContentEvent on every call, so the string passed in is sent unchanged
     * as the ab_test_content value.
     */
    override fun setKey(contentCohort: String) {
        val jsonSerializable = AbTestContentEvent(contentCohort)
        sender.sendUserProperties(jsonSerializable)
    }

    /**
     * Exactly three hint cohorts are accepted, each mapped to its own fixed key object; any other
     * subtype throws before anything is sent.
     */
    override fun setHint(contentHintCohort: ContentHintCohort) {
        val hint = when (contentHintCohort) {
            is AnimationHint -> AnimationHintKey.INSTANCE
            is DefaultHint -> DefaultHintKey.INSTANCE
            is NoHint -> NoHintKey.INSTANCE
            else -> throw NoWhenBranchMatchedException()
        }
        sender.sendUserProperties(hint)
    }
}
