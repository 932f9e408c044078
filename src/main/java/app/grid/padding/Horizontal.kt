/*
 * Pairs application and widget paddings; specified only when both parts are.
 */
package app.grid.padding

internal data class Horizontal(
    val application: Application,
    val widget: Widget,
) {
    val isSpecified: Boolean
        get() = application.padding.isSpecified && widget.isSpecified
}
