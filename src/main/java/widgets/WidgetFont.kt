package widgets

import androidx.compose.ui.text.font.FontFamily

/**
 * The font a widget's text is drawn with: the bundled font found for the widget's font name
 * ([CustomFont]) or none ([WidgetFontNotFound], the text then uses the default font).
 */
abstract class WidgetFont(open val fontFamily: FontFamily?)

/** The widget font, as the widget states name it. */
typealias IconsCount = WidgetFont

/** No bundled font matches the widget's font name. */
data object WidgetFontNotFound : WidgetFont(null)
