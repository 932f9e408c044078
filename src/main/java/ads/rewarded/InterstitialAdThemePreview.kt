/*
 * Carries one string value as a StringConfigValue with data-class equality.
 */
package ads.rewarded

data class InterstitialAdThemePreview(val value: String) : StringConfigValue
