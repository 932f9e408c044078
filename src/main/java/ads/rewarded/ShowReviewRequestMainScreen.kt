/*
 * Holds one string value as a StringConfigValue compared by content.
 */
package ads.rewarded

data class ShowReviewRequestMainScreen(val value: String) : StringConfigValue
