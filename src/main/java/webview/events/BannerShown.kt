/*
 * Analytics event holding a single banner id, compared by value.
 */
package webview.events

data class BannerShown(
    val bannerId: String
) : AnalyticsEvent()
