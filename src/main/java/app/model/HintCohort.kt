package app.model

import app.ads.state.ContentHintSettingsValue

/**
 * The data class for working with Hint Cohort
 * @param settingsContentHintCohort This value of current Hint Cohort
 */
data class HintCohort(
	val currentType: ContentType,
	val isAlwaysShowContentHint: Boolean,
	val settingsContentHintCohort: ContentHintSettingsValue,
	val contentHintReadType: Answer
)
