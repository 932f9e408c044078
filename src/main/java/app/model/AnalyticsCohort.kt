package app.model

import app.consent.CmpProgress as AnalyticsSavedFlag
import app.retention2.AnalyticsShare

/**
 * The data model for working with Analytics Cohort
 * @param currentType This value of current analytic cohort
 * @param settingsUserCohort This value type of current Analytic cohort
 */
data class AnalyticsCohort(
	val currentType: Policy,
	val settingsUserCohort: AnalyticsShare,
	val analyticsUserCohort: AnalyticsSavedFlag
)
