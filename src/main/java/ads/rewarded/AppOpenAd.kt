/*
 * Wraps one string as a StringConfigValue; data-class equality compares that string.
 */
package ads.rewarded

data class AppOpenAd(val value: String) : StringConfigValue
