/*
 * Analytics event pairing a type string with a step string.
 */
package webview.events

public data class OnboardingShown(
    val type: String,
    val step: String
) : AnalyticsEvent()
