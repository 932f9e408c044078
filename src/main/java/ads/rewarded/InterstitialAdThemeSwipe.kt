/*
 * Wraps a single string as a StringConfigValue; equality follows that string.
 */
package ads.rewarded

data class InterstitialAdThemeSwipe(val value: String) : StringConfigValue
