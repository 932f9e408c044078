/*
 * Loads the live wallpapers content file from the location built by the stored meta and converts
 * the fetched JSON into theme items of the live wallpaper type.
 */
package app.lang

import app.ads.ui.toThemeItems
import app.meta2.LiveWallpapersFile
import app.wallpaper.type.LiveWallpaperType.INSTANCE as LiveWallpaperType

class LoadStringsJob(
    private val repository: ThemeRepository
) {
    suspend fun loadStrings(): Any? {
        val meta = repository.cdnMetaStorage.getMeta()
        val url = meta.buildContentUrl(LiveWallpapersFile.INSTANCE)
        val fetch = repository.contentApi.fetchJson(url)
        return fetch.toThemeItems(
            meta,
            LiveWallpaperType,
            true
        )
    }
}
