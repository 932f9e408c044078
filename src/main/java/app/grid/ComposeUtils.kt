package app.grid

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/** Drawing helpers of the launcher grid's cells. */
object ComposeUtils {

    /**
     * The remove mark of an editable cell: a grey circle of [radius] at ([x], [y]) crossed by a
     * white bar (the mark's hit rect is the square around it).
     */
    fun drawSeparator(scope: DrawScope, radius: Float, x: Float, y: Float) {
        scope.drawCircle(Color.Gray, radius, Offset(x, y))
        scope.drawLine(Color.White, Offset(x - radius / 2, y), Offset(x + radius / 2, y), radius / 4)
    }
}
