package app.cohort3

/**
 * Analytics user cohort chosen in the debug menu: automatic, full or limited analytics.
 */
enum class AnalyticsUserCohortType {
    AUTO,
    FULL,
    LIMITED,
}
