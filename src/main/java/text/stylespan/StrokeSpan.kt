/*
 * A character span that switches text paint between fill and stroke according to a PaintStyle,
 * applying width, miter, join and cap for strokes.
 */
package text.stylespan

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import drawstyle.FillStyle
import drawstyle.PaintStyle
import drawstyle.StrokeParams

class StrokeSpan(val style: PaintStyle) : CharacterStyle(), UpdateAppearance {
    override fun updateDrawState(tp: TextPaint?) {
        if (tp != null) {
            when (style) {
                FillStyle -> {
                    tp.style = Paint.Style.FILL
                }
                is StrokeParams -> {
                    tp.style = Paint.Style.STROKE
                    tp.strokeWidth = style.width
                    tp.strokeMiter = style.miter
                    // Integer codes 0, 1 and 2 map to MITER, ROUND and BEVEL. Any other value,
                    // such as 5, falls back to MITER, and caps fall back to BUTT the same way.
                    tp.strokeJoin = when (style.join) {
                        0 -> Paint.Join.MITER
                        1 -> Paint.Join.ROUND
                        2 -> Paint.Join.BEVEL
                        else -> Paint.Join.MITER
                    }
                    tp.strokeCap = when (style.cap) {
                        0 -> Paint.Cap.BUTT
                        1 -> Paint.Cap.ROUND
                        2 -> Paint.Cap.SQUARE
                        else -> Paint.Cap.BUTT
                    }
                    // Cleared so that no path effect left on the paint from earlier drawing alters
                    // the outline.
                    tp.pathEffect = null
                }
            }
        }
    }

}
