package shapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** Rounded-corner shapes built from plain dp numbers, for Java callers. */
object CornerShapes {

    /** All four corners rounded by [radiusDp] dp. */
    @JvmStatic
    fun of(radiusDp: Float): RoundedCornerShape = RoundedCornerShape(radiusDp.dp)

    /** Only the two top corners rounded, by [topStartDp] and [topEndDp] dp. */
    @JvmStatic
    fun ofCorners(topStartDp: Float, topEndDp: Float): RoundedCornerShape =
        RoundedCornerShape(topStart = topStartDp.dp, topEnd = topEndDp.dp)
}
