package app.abtest

import analytics2.UserPropertyTracker

class CohortReporter(private val sender: UserPropertyTracker) :
    HintCallback {

    /**
     * Each cohort maps to one fixed property object, and this when has no else branch, so a new
     * cohort value will not compile until it is mapped.
     */
    override fun setAnalyticsLevel(userCohort: AnalyticsLevel) {
        val property = when (userCohort) {
            FullAnalytics -> FullAnalyticsOption
            Limited -> LimitedOption
        }
        sender.sendUserProperties(property)
    }

    /**
     * The cohort string is sent unchanged under the ab_test_content key.
     */
    override fun setKey(contentCohort: String) {
        val jsonSerializable = AbTestContentEvent(contentCohort)
        sender.sendUserProperties(jsonSerializable)
    }

    override fun setHint(contentHintCohort: ContentHintCohort) {
        val hint = when (contentHintCohort) {
            AnimationHint -> AnimationHintKey
            DefaultHint -> DefaultHintKey
            NoHint -> NoHintKey
        }
        sender.sendUserProperties(hint)
    }
}
