package app.analytics3

/**
 * Reports the user's analytics share as an analytics user property.
 */
interface AnalyticsShareSink {
    fun share(analyticsShareType: AnalyticsShareType)
}
