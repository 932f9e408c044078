package app.dragdrop

/**
 * The page-edge indicator while an application is dragged: over the left or right edge zone the
 * grid pages that way, otherwise nothing happens.
 */
enum class IndicatorState {
    DOES_NOTHING,
    TO_LEFT,
    TO_RIGHT,
}
