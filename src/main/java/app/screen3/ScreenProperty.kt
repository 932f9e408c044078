/*
 * Holds a screen's size in dp and px, its dpi, scale factor and grid settings, and prints each
 * measurement wrapped in the name of its unit.
 */
package app.screen3

data class ScreenProperty(
    val widthDp: Int,
    val heightDp: Int,
    val widthPx: Int,
    val heightPx: Int,
    val dpi: Int,
    val scaleFactor: Float,
    val gridSettings: GridSettings,
) {
    // Each value is printed together with its unit, e.g. Dp(value=360).
    override fun toString(): String =
        "ScreenProperty(widthDp=Dp(value=$widthDp), heightDp=Dp(value=$heightDp), " +
            "widthPx=Px(value=$widthPx), heightPx=Px(value=$heightPx), dpi=Dpi(value=$dpi), " +
            "scaleFactor=ScaleFactor(value=$scaleFactor), gridSettings=$gridSettings)"
}
