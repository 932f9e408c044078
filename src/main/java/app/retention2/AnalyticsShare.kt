package app.retention2

/**
 * The analytics level the user is in ([FullAnalyticsLevel] or [LimitedLevel]).
 */
interface AnalyticsShare
