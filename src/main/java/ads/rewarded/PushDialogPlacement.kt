/*
 * Wraps one string as a StringConfigValue, equal whenever the strings match.
 */
package ads.rewarded

data class PushDialogPlacement(val value: String) : StringConfigValue
