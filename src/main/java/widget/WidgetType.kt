package widget

/**
 * Kind of a widget from the theme catalog; stored by name in the available widget table.
 * CLOCK is the time widget, GOOGLE_TASK_* the mixed (time, day, date) widget and QUOTE_* the quote
 * widget, each with its text alignment; IMAGE shows only the background.
 */
enum class WidgetType {
    CLOCK,
    GOOGLE_TASK_LEFT,
    GOOGLE_TASK_CENTER,
    GOOGLE_TASK_RIGHT,
    QUOTE_LEFT,
    QUOTE_CENTER,
    QUOTE_RIGHT,
    IMAGE,

    /** A kind this version does not know; such widgets are not installed. */
    UNSUPPORTED,
}
