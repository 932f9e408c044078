/*
 * Holds a single string value as a StringConfigValue with value equality.
 */
package ads.rewarded

data class PremiumStrip(val value: String) : StringConfigValue
