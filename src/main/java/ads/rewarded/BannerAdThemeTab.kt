/*
 * Wraps a single string as a StringConfigValue with value-based equality.
 */
package ads.rewarded

data class BannerAdThemeTab(val value: String) : StringConfigValue
