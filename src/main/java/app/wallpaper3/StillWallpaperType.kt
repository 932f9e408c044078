/*
 * Singleton WallpaperType for still wallpapers whose wallpaperValue is still_wallpaper; equality
 * holds for any StillWallpaperType and the hash is a fixed constant.
 */
package app.wallpaper3

object StillWallpaperType : WallpaperType {

    private const val STILL_WALLPAPER_VALUE = "still_wallpaper"

    override val wallpaperValue: String = STILL_WALLPAPER_VALUE

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is StillWallpaperType
    }

    override fun hashCode(): Int = 2089651150

    override fun toString(): String = "StillWallpaper"
}
