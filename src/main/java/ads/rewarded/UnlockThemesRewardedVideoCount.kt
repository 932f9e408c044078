/*
 * Wraps one string, kept as text, as a StringConfigValue.
 */
package ads.rewarded

data class UnlockThemesRewardedVideoCount(val value: String) : StringConfigValue
