/*
 * Implements WidgetModel with an id and a background image path string.
 */
package widget

data class DefaultWidget(
    val id: String,
    val backgroundPath: String,
) : WidgetModel
