package widget

/**
 * A widget of the theme as the widget loader builds it for one cell: the time, mixed or quote
 * widget with its font, colours and background file, a widget that only shows its background
 * ([DefaultWidget]) or one whose data could not be loaded ([BrokenWidget]).
 */
sealed interface WidgetModel

/** The time widget. */
data class TimeWidget(
    val id: String,
    val fontName: WidgetFontName,
    val textColor: WidgetTextColor,
    val backgroundPath: String,
    val fontSize: Float,
) : WidgetModel

/** The mixed widget: the time with the day of the week and the date under it. */
data class MixedWidget(
    val id: String,
    val fontName: WidgetFontName,
    val textColor: WidgetTextColor,
    val backgroundPath: String,
    val timeFontSize: Float,
    val dayOfWeekFontSize: Float,
    val dateFontSize: Float,
    val type: MixedType,
) : WidgetModel

/** The quote widget. */
data class QuoteWidget(
    val id: String,
    val fontName: WidgetFontName,
    val textColor: WidgetTextColor,
    val backgroundPath: String,
    val fontSize: Float,
    val type: QuoteType,
    val text: WidgetText,
) : WidgetModel
