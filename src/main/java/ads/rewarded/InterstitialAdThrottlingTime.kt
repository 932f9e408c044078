/*
 * Holds one string, unparsed, as a StringConfigValue compared by value.
 */
package ads.rewarded

data class InterstitialAdThrottlingTime(val value: String) : StringConfigValue
