/*
 * Holds the arguments for the rewarded flow and derives a wallpaper type from the content source.
 */
package app.reward

import app.wallpaper3.CategoryIdWrapper
import app.wallpaper3.ContentSource
import app.wallpaper3.PreviewId2

data class RewardedArgs(
    val categoryIdParam: CategoryIdWrapper,
    val previewIdParam: PreviewId2,
    val fromParam: ContentSource
) {
    val category: CategoryIdWrapper = categoryIdParam
    val preview: PreviewId2 = previewIdParam
    /**
     * The when has no else branch, so it covers every ContentSource value. For example, THEMES
     * gives THEME.
     */
    val wallpaperType: WallpaperType = when (fromParam) {
        ContentSource.STILL_WALLPAPERS -> WallpaperType.STILL_WALLPAPER
        ContentSource.THEMES -> WallpaperType.THEME
        ContentSource.LIVE_WALLPAPERS -> WallpaperType.LIVE_WALLPAPER
    }
}
