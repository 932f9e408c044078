package app.ui.common

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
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
