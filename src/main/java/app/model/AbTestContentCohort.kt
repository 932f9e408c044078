package app.model

import app.ads.state.ContentCohort

/**
 * The data class for working with AB Test Cohort
 * @param savedAbTestContentCohort This value is value of AB Test Cohort
 */
data class AbTestContentCohort(
	val currentType: Grade,
	val savedAbTestContentCohort: ContentCohort
)
