package widget

/**
 * Text alignment of the mixed (time, day of week, date) widget.
 */
enum class MixedType {
    LEFT,
    CENTER,
    RIGHT,
}

/**
 * Text alignment of the quote widget.
 */
enum class QuoteType {
    LEFT,
    CENTER,
    RIGHT,
}

/** The alignment the widget loader gives a mixed widget. */
typealias TextAlign = MixedType

/** The alignment the widget loader gives a quote widget. */
typealias ImageAlign = QuoteType
