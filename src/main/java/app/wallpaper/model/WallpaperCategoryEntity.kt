/*
 * Holds a wallpaper category's name, icon name and position.
 */
package app.wallpaper.model

data class WallpaperCategoryEntity(
    val name: String,
    val iconName: String,
    val position: Int
)
