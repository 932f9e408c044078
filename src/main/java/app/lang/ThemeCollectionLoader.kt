package app.lang

import app.ads.ui.toThemeItems
import app.meta2.StillWallpapersFile
import app.wallpaper.type.WallpaperType.INSTANCE as WallpaperType

class ThemeCollectionLoader(
    private val repository: ThemeRepository,
) {
    /**
     * Still wallpapers are also mapped without a video, the same as the theme list.
     */
    suspend fun load() = with(repository) {
        val meta = cdnMetaStorage.getMeta()
        val file = meta.buildContentUrl(StillWallpapersFile.INSTANCE)
        val wallpapers = contentApi.fetchJson(file)
        wallpapers.toThemeItems(meta, WallpaperType, withVideo = false)
    }
}
