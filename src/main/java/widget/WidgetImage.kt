package widget

import image.ImageData

/**
 * The background and preview images of a widget, one pair per size.
 */
data class WidgetImage(
    val small: WidgetBackground,
    val medium: WidgetBackground,
    val large: WidgetBackground,
)

/**
 * The image drawn behind a widget of one size and the image the widget picker shows for it.
 */
data class WidgetBackground(
    val background: ImageData,
    val preview: ImageData,
)
