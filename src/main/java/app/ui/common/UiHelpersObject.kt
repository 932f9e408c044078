package app.ui.common

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.util.TypedValue
import app.ads.error.BaseAdException
import app.ads.ui.toAdError
import com.applovin.mediation.MaxError
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import androidx.core.graphics.drawable.toBitmap
import image.ImageData
import widget.AvailableWidget
import widget.WidgetBackground
import widget.WidgetFontName
import widget.WidgetImage
import widget.WidgetType
import widget2.AvailableWidgetBackgroundEmbedded
import widget2.AvailableWidgetEntity

/**
 * Resource, bitmap and number helpers the Compose-compiled screens and the launcher call, under
 * the names their callers use. The composable ones take the caller's [Composer].
 */
object UiHelpers {

    /** The string with id [resId], read through the composition (stringResource). */
    @JvmStatic
    fun getString(resId: Int, composer: Composer): String {
        val read: @Composable () -> String = { stringResource(resId) }
        @Suppress("UNCHECKED_CAST")
        return (read as (Composer, Int) -> String).invoke(composer, 0)
    }

    /** Same as [getString]. */
    @JvmStatic
    fun stringResource(resId: Int, composer: Composer): String = getString(resId, composer)

    /** Same as [getString]. */
    @JvmStatic
    fun stringResourceWrapper(resId: Int, composer: Composer): String = getString(resId, composer)

    /** [drawable] drawn into a bitmap of its intrinsic size (androidx.core toBitmap). */
    @JvmStatic
    fun drawableToBitmap(drawable: Drawable): Bitmap = drawable.toBitmap()

    /** Two floats in one Long: [first] in the high 32 bits, [second] in the low 32 bits. */
    @JvmStatic
    fun packFloats(first: Float, second: Float): Long =
        (first.toRawBits().toLong() shl 32) or (second.toRawBits().toLong() and 0xFFFFFFFFL)

    /** The app's ad error for a MAX [error] (see app.ads.ui.toAdError). */
    @JvmStatic
    fun toAdError(error: MaxError): BaseAdException = error.toAdError()

    /** A black 60 dp square with 13 dp rounded corners, stored when an icon cannot be loaded. */
    @JvmStatic
    fun createPlaceholderBitmap(): Bitmap {
        val size = dpToPx(60.0f).toInt()
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val paint = Paint()
        paint.isAntiAlias = true
        paint.color = Color.BLACK
        val side = size.toFloat()
        Canvas(bitmap).drawRoundRect(RectF(0.0f, 0.0f, side, side), dpToPx(13.0f), dpToPx(13.0f), paint)
        return bitmap
    }

    /**
     * [bitmap] scaled to a 60 dp square with 13 dp rounded corners. The source is recycled, so
     * callers must not use it afterwards.
     */
    @JvmStatic
    fun createRoundedThumbnail(bitmap: Bitmap): Bitmap {
        val size = Math.round(dpToPx(60.0f))
        val scaled = Bitmap.createScaledBitmap(bitmap, size, size, true)
        // createScaledBitmap hands back the source itself when no scaling is needed
        if (scaled !== bitmap) {
            bitmap.recycle()
        }
        val result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val paint = Paint()
        paint.shader = BitmapShader(scaled, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        paint.isAntiAlias = true
        val side = size.toFloat()
        Canvas(result).drawRoundRect(RectF(0.0f, 0.0f, side, side), dpToPx(13.0f), dpToPx(13.0f), paint)
        scaled.recycle()
        return result
    }

    /** A copy of [bitmap] of the same size with 20 dp rounded corners. */
    @JvmStatic
    fun roundBitmapCorners(bitmap: Bitmap): Bitmap {
        val scaled = Bitmap.createScaledBitmap(bitmap, bitmap.width, bitmap.height, true)
        val result = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val paint = Paint()
        paint.shader = BitmapShader(scaled, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        paint.isAntiAlias = true
        Canvas(result).drawRoundRect(
            RectF(0.0f, 0.0f, bitmap.width.toFloat(), bitmap.height.toFloat()), dpToPx(20.0f), dpToPx(20.0f), paint
        )
        return result
    }

    /** [dp] in pixels of the device's display. */
    private fun dpToPx(dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().displayMetrics)

    /**
     * The available widget of a stored available_widget row: each size's background and preview
     * image, the type from its stored name, the other fields as stored.
     */
    @JvmStatic
    fun toWallpaperModel(entity: AvailableWidgetEntity): AvailableWidget {
        fun background(embedded: AvailableWidgetBackgroundEmbedded) = WidgetBackground(
            ImageData(embedded.backgroundName, embedded.backgroundUrl),
            ImageData(embedded.previewName, embedded.previewUrl),
        )
        val image = WidgetImage(
            background(entity.image.small),
            background(entity.image.medium),
            background(entity.image.large),
        )
        return AvailableWidget(
            entity.id,
            image,
            WidgetType.valueOf(entity.type),
            entity.label,
            WidgetFontName(entity.fontName),
            entity.backgroundColor,
            entity.textColor,
            entity.text,
        )
    }
}
