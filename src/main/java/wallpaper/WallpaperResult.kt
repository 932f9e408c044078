/*
 * Carries a loaded wallpaper drawable and whether it has transparency.
 */
package wallpaper

import android.graphics.drawable.Drawable

data class WallpaperResult(
        /** The image drawable. */
        val drawable: Drawable,
        val hasTransparency: Boolean,
)
