package webview.events

/** A page callback that reports an analytics event (the "statistic" callbacks). */
sealed class AnalyticsEvent : WebViewCallbackAction
