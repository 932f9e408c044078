package app.widgetitem

import widget.AvailableWidget
import widget.HasSize
import widget.MixedType
import widget.MixedWidget
import widget.QuoteType
import widget.QuoteWidget

/**
 * The font sizes of a mixed widget's second and third lines (the day of the week and the date) on
 * the tile: half of the tile's time font size each.
 */
fun sizeFor(tile: HasSize): Pair<Float, Float> = Pair(tile.size / 2, tile.size / 2)

/** The mixed widget of [data] with its lines' font sizes and alignment, over the background at [imagePath]. */
fun newTextItem(
    data: AvailableWidget,
    imagePath: String,
    dayOfWeekFontSize: Float,
    timeFontSize: Float,
    dateFontSize: Float,
    align: MixedType,
): MixedWidget = MixedWidget(
    data.id, data.fontName, data.textColor, imagePath, timeFontSize, dayOfWeekFontSize, dateFontSize, align,
)

/** The quote widget of [data] showing [text], over the background at [imagePath]. */
fun newImageItem(data: AvailableWidget, text: String, imagePath: String, fontSize: Float, align: QuoteType): QuoteWidget =
    QuoteWidget(data.id, data.fontName, data.textColor, imagePath, fontSize, align, text)
