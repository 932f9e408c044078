package app.lang

import app.ads.ui.toThemeItems
import app.meta2.ThemesFile
import app.wallpaper.type.ThemeWallpaperType.INSTANCE as ThemeWallpaperType

class ThemeListLoader(
    private val repository: ThemeRepository,
) {
    /**
     * Every theme is mapped as a theme-wallpaper item, without a video.
     */
    suspend fun load() = with(repository) {
        val meta = cdnMetaStorage.getMeta()
        val url = meta.buildContentUrl(ThemesFile.INSTANCE)
        val themes = contentApi.fetchJson(url)
        themes.toThemeItems(meta, ThemeWallpaperType, withVideo = false)
    }
}
