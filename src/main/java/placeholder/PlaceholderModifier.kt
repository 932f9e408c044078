/*
 * Builds a placeholder modifier from the theme's space4 dimension, a fixed color and a fresh
 * shimmer style, then chains it onto the given modifier.
 */
package placeholder

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.typography.ThemeDimens
import wallpaper2.AbstractEncoderUtils

object PlaceholderModifier {

    fun placeholder(modifier: Modifier, isVisible: Boolean): Modifier =
        modifier.then(
            AbstractEncoderUtils.placeholderModifier(
                modifier,
                isVisible,
                placeholderColor,
                ThemeDimens.space4,
                ShimmerColor().style
            )
        )

    /**
     * Set when the object is first used, so it is ready before placeholder can run.
     */
    val placeholderColor = Color(0xFFEFEFEF)
}
