/*
 * Wraps the value fetched from the wallpaper data source in a Wallpaper.
 */
package app.sync5

import app.settings.kind.Wallpaper

class LoadStringWork(private val repository: WallpaperContentRepository) {

    suspend fun load(): Wallpaper {
        return Wallpaper(repository.wallpaperDataSource.fetchValue())
    }
}
