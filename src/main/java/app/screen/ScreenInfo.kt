/*
 * Groups a screen's dp and px sizes with its dpi, density bucket and scale.
 */
package app.screen

import view.ScreenValue

class ScreenInfo(
    val dp: ScreenValue,
    val px: ScreenValue,
    val dpi: Int,
    val densityBucket: DensityQualifier,
    val scale: Float,
)
