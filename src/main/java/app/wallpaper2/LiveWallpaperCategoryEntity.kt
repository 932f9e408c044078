/*
 * Holds one live wallpaper category, with its name, its icon name and its integer ordering
 * position.
 */
package app.wallpaper2

data class LiveWallpaperCategoryEntity(
    /**
     * Category name.
     */
    val name: String,

    val iconName: String,

    val position: Int,
)
