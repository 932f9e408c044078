/*
 * Wraps one string as a StringConfigValue; matching strings compare equal.
 */
package ads.rewarded

data class PremiumContentIconForRewarded(val value: String) : StringConfigValue
