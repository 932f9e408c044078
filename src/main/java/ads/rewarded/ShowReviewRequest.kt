/*
 * Carries a single string as a StringConfigValue; equality and hashing follow it.
 */
package ads.rewarded

data class ShowReviewRequest(val value: String) : StringConfigValue
