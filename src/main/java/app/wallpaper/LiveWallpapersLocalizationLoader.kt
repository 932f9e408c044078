/*
 * Fetches a wallpaper's detail for a country and downloads its image through
 * WallpaperContentRepository. loadLiveWallpapersContent first ensures content meta is present.
 * saveLiveWallpapersLocalization builds a DownloadQuery from the detail's image and passes it to
 * fetchByKey.
 */
package app.wallpaper

import app.content.LoadAndCacheCdnMetaUseCase
import app.sync5.WallpaperContentRepository
import download.DownloadQuery
import repository.ContentRepository
import app.result.Error
import app.result.Result
import app.result.Success
import app.storage.WallpaperFile
import kotlinx.coroutines.withContext

class LiveWallpapersLocalizationLoader(
    private val contentRepository: ContentRepository,
    private val wallpapersRepository: WallpaperContentRepository,
    private val loadAndCacheCdnMetaUseCase: LoadAndCacheCdnMetaUseCase
) {

    /**
     * When isMetaAvailable() is false, CDN meta is loaded first. Its Error is returned unchanged,
     * so no detail is requested.
     */
    suspend fun loadLiveWallpapersContent(
        countryCode: String,
        wallpaperId: String
    ): Result<*> {
        return if (contentRepository.isMetaAvailable()) {
            saveLiveWallpapersLocalization(countryCode, wallpaperId)
        } else {
            when (val result = loadAndCacheCdnMetaUseCase.execute()) {
                is Error -> result
                is Success -> saveLiveWallpapersLocalization(countryCode, wallpaperId)
            }
        }
    }

    suspend fun saveLiveWallpapersLocalization(
        countryCode: String,
        wallpaperId: String
    ): Result<*> {
        // The detail fetch runs in the caller's context; only fetchByKey is moved onto the
        // repository's IO dispatcher.
        val wallpaper = loadWallpaper(countryCode, wallpaperId)
        return withContext(wallpapersRepository.ioDispatcher) {
            wallpapersRepository.fetchByKey(wallpaper)
        }
    }

    private suspend fun loadWallpaper(countryCode: String, wallpaperId: String): DownloadQuery {
        // The image's name becomes a WallpaperFile storage name, and its URL is the download URL
        // unchanged.
        val content = contentRepository.fetchWallpaperDetail(countryCode, wallpaperId)
        val preview = content.image
        val wallpaperName = WallpaperFile(preview.name)
        return DownloadQuery(
            url = preview.url,
            storageName = wallpaperName,
        )
    }
}
