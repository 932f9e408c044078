/*
 * Pairs a widget size with the path of its preview image.
 */
package widget

data class AvailableWidgetImagePreviewSize(
    val size: WidgetSize,
    val imagePath: String
)
