/*
 * Groups vertical and horizontal grid paddings; specified only when both halves are.
 */
package app.grid.padding

internal data class GridContentPaddings(
    val vertical: Vertical,
    val horizontal: Horizontal,
) {
    val isSpecified: Boolean
        get() = vertical.isSpecified && horizontal.isSpecified
}
