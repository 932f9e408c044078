package app.analytics3

/**
 * The user's analytics share ([FullAnalytics] or [LimitedAnalytics]); its toString() is the value
 * of the `analytics_share` user property.
 */
interface AnalyticsShareType
