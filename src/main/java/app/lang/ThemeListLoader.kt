package app.lang

import app.ads.ui.toThemeItems
import app.meta2.ThemesFile
import app.wallpaper.type.ThemeWallpaperType

class ThemeListLoader(
    private val repository: ThemeRepository,
) {
    /**
     * Every theme is mapped as a theme-wallpaper item with premium set to false.
     */
    suspend fun load() = with(repository) {
        val meta = cdnMetaStorage.getMeta()
        val url = meta.buildContentUrl(ThemesFile.INSTANCE)
        val themes = contentApi.fetchJson(url)
        themes.toThemeItems(meta, ThemeWallpaperType, premium = false)
    }
}
