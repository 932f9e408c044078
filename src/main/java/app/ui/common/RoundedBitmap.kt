/*
 * Turns a drawable into a 60 dp square bitmap with 13 dp rounded corners. It rasterizes the
 * drawable at that size, then paints it through a bitmap shader into a rounded rectangle on a new
 * bitmap.
 */
package app.ui.common

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.toBitmap
import display.DisplayUtils
import kotlin.math.roundToInt

fun Drawable.toRoundedBitmap(): Bitmap {
    // The pixel size is truncated: 60 dp at density 2.75 is 165 px.
    val size = DisplayUtils.dpToPx(60.0f).toInt()
    val bitmap = this.toBitmap(size, size)

    // Create a rounded bitmap
    val roundedBitmap: Bitmap = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(roundedBitmap)
    val paint = Paint()
    val rect = Rect(0, 0, bitmap.width, bitmap.height)
    val rectF = RectF(rect)
    // The radius is rounded to whole pixels: 13 dp at density 2.75 is 35.75, so 36.
    val roundPx = DisplayUtils.dpToPx(13.0f).roundToInt().toFloat()

    paint.isAntiAlias = true
    canvas.drawARGB(0, 0, 0, 0)
    paint.color = Color.WHITE
    canvas.drawRoundRect(rectF, roundPx, roundPx, paint)

    // The shader replaces the white colour, so this pass paints the drawable over the white shape,
    // and translucent drawable pixels show white beneath.
    val shader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
    paint.shader = shader
    canvas.drawRoundRect(rectF, roundPx, roundPx, paint)

    return roundedBitmap
}
