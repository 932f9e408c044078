/*
 * Wraps one string as a string configuration value.
 */
package ads.rewarded

data class RewardedBanner(val value: String) : StringConfigValue
