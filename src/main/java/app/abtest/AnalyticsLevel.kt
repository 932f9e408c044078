package app.abtest

/**
 * The analytics level sent as a user property ([FullAnalytics] or [Limited]).
 */
interface AnalyticsLevel
