package widget

/**
 * Where a theme places a widget when the theme is installed: its size, the cell of its top-left
 * corner and the desktop page.
 */
data class WidgetStartPosition(
    val size: SizeSpec,
    val coordinates: Coordinates,
    val page: Int,
)
