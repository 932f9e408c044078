/*
 * Builds new preferences from this one's builder with value as the wallpaper path; either cast
 * throws ClassCastException if the types differ.
 */
package wallpaper3

import com.cyridex.themify.core.datastore.WallpaperPreferences
import preferences2.WallpaperPreferencesBuilder

internal fun WallpaperPreferences.setWallpaperPreferenceValue(value: String): WallpaperPreferences {
    val builder = toBuilder() as WallpaperPreferencesBuilder
    builder.setWallpaperPath(value)
    return builder.build() as WallpaperPreferences
}
