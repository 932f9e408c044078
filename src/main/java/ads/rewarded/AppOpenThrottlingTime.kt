/*
 * Holds a single string as a StringConfigValue, compared by value.
 */
package ads.rewarded

data class AppOpenThrottlingTime(val value: String) : StringConfigValue
