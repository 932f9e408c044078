/*
 * Singleton WallpaperType for live wallpapers whose wallpaperValue is live_wallpaper; equality
 * holds for any LiveWallpaperType and the hash is a fixed constant.
 */
package app.wallpaper3

object LiveWallpaperType : WallpaperType {

    private const val LIVE_WALLPAPER_VALUE = "live_wallpaper"

    override val wallpaperValue: String = LIVE_WALLPAPER_VALUE

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is LiveWallpaperType
    }

    override fun hashCode(): Int = -1160887966

    override fun toString(): String = "LiveWallpaper"
}
