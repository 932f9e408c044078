package app.cohort3

/**
 * Content A/B test cohort chosen in the debug menu: automatic or one of the rating cohorts 0-4.
 */
enum class ContentAbTestCohortType {
    AUTO,
    RATING_0,
    RATING_1,
    RATING_2,
    RATING_3,
    RATING_4,
}
