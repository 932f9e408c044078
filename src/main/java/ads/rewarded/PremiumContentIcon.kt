/*
 * Carries a single string as a StringConfigValue, compared by value.
 */
package ads.rewarded

data class PremiumContentIcon(val value: String) : StringConfigValue
