/*
 * Wraps one string, not parsed here, as a StringConfigValue by value.
 */
package ads.rewarded

data class KeepScreenOn(val value: String) : StringConfigValue
