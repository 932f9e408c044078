/*
 * Holds one string as a StringConfigValue; copies compare equal by value.
 */
package ads.rewarded

data class InterstitialAdOpenAppFromSession(val value: String) : StringConfigValue
