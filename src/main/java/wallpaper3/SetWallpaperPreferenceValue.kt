package wallpaper3

import com.cyridex.themify.core.datastore.WallpaperPreferences

/**
 * Returns a new copy with only the wallpaper path replaced and leaves the receiver unchanged.
 */
internal fun WallpaperPreferences.setWallpaperPreferenceValue(value: String): WallpaperPreferences = toBuilder()
    .setWallpaperPath(value)
    .build()
