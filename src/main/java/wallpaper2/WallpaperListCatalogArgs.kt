/*
 * Bundles the category id, name and source parameters for a wallpaper list, and derives from the
 * source which wallpaper category singleton applies: the still type selects StillWallpaper and the
 * live type selects LiveWallpaper.
 */
package wallpaper2

import app.wallpaper3.CategoryIdRef
import app.wallpaper3.CategoryNameWrapper
import app.wallpaper3.LiveWallpaperType
import app.wallpaper3.StillWallpaperType
import app.wallpaper3.WallpaperParamsFrom
import wallpaper2.LiveWallpaper.INSTANCE as LiveWallpaper
import wallpaper2.StillWallpaper.INSTANCE as StillWallpaper

data class WallpaperListCatalogArgs(
    val categoryIdParam: CategoryIdRef,
    val categoryNameParam: CategoryNameWrapper,
    val fromParam: WallpaperParamsFrom
) {
    val categoryKey = categoryIdParam
    /**
     * Used as an expression without else, this when must cover every WallpaperParamsFrom case, so
     * a new source type needs its own branch here.
     */
    val category: WallpaperCategory = when (fromParam) {
        StillWallpaperType -> StillWallpaper
        LiveWallpaperType -> LiveWallpaper
    }

    /** The category's kind, under the names the category pieces read. */
    val wallpaperType: WallpaperType get() = category
    val type: WallpaperType get() = category
}
