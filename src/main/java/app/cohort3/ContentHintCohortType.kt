package app.cohort3

/**
 * Full-preview content hint cohort chosen in the debug menu: automatic, default hint, animation
 * hint or none.
 */
enum class ContentHintCohortType {
    AUTO,
    DEFAULT,
    ANIMATION,
    NONE,
}
