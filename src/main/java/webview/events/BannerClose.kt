/*
 * Analytics event holding a single banner id, compared by value.
 */
package webview.events

data class BannerClose(
    val bannerId: String
) : AnalyticsEvent()
