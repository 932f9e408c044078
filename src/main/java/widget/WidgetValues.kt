package widget

import kotlinx.serialization.Serializable

/** Label of an available widget (stored as its plain string). */
typealias AvailableWidgetLabel = String

/** Background colour of an available widget, as the catalog's colour string. */
typealias WidgetBackgroundColor = String

/** Text colour of an available widget, as the catalog's colour string. */
typealias WidgetTextColor = String

/** Text (the quote) of an available widget. */
typealias WidgetText = String

/**
 * Name of the font a widget is drawn with, as the catalog gives it (e.g. "Roboto-Bold"); the
 * bundled font resource is found from it.
 */
@Serializable
@JvmInline
value class WidgetFontName(
    val value: String
)
