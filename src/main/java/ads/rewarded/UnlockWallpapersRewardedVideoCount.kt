/*
 * Holds a single string, not converted here, as a StringConfigValue.
 */
package ads.rewarded

data class UnlockWallpapersRewardedVideoCount(val value: String) : StringConfigValue
