/*
 * Fetches a wallpaper page for a country and, when the page has a video, downloads that video
 * through WallpaperContentRepository.fetchWithParam on the repository's IO dispatcher.
 * loadWallpapersContent loads CDN meta first when none is available, and
 * saveWallpapersLocalization does the page lookup and the download.
 */
package app.wallpaper

import app.content.LoadAndCacheCdnMetaUseCase
import app.sync5.WallpaperContentRepository
import download.DownloadQuery
import app.errors.UnknownException
import repository.ContentRepository
import app.result.Error
import app.result.Result
import app.result.Success
import app.storage.LiveWallpaperFile
import kotlinx.coroutines.withContext
import app.errors.UnknownException.INSTANCE as UnknownException

class WallpapersLocalizationLoader(
    private val contentRepository: ContentRepository,
    private val wallpapersRepository: WallpaperContentRepository,
    private val loadAndCacheCdnMetaUseCase: LoadAndCacheCdnMetaUseCase,
) {

    /**
     * When isMetaAvailable() is false, CDN meta is loaded first. Its Error is returned unchanged
     * and nothing is saved.
     */
    suspend fun loadWallpapersContent(
        countryCode: String,
        bundle: String
    ): Result<*> {
        return if (contentRepository.isMetaAvailable()) {
            saveWallpapersLocalization(countryCode, bundle)
        } else {
            when (val result = loadAndCacheCdnMetaUseCase.execute()) {
                is Error -> result
                is Success -> saveWallpapersLocalization(countryCode, bundle)
            }
        }
    }

    private suspend fun loadWallpaper(countryCode: String, wallpaperId: String): DownloadQuery? {
        // A page without a video yields null here, which saveWallpapersLocalization turns into
        // Error(UnknownException) without starting any download.
        val video = contentRepository.fetchWallpaperPage(countryCode, wallpaperId).video ?: return null
        // The video's name becomes a LiveWallpaperFile storage name, and its URL is kept as the
        // download URL.
        val wallpaperName = LiveWallpaperFile(video.name)
        return DownloadQuery(video.url, wallpaperName)
    }

    /**
     * The bundle passed to loadWallpapersContent arrives here as wallpapers and is used as the
     * page's wallpaper id.
     */
    suspend fun saveWallpapersLocalization(
        countryCode: String,
        wallpapers: String
    ): Result<*> {
        val wallpaper = loadWallpaper(countryCode, wallpapers) ?: return Error(UnknownException)
        return withContext(wallpapersRepository.ioDispatcher) {
            wallpapersRepository.fetchWithParam(wallpaper)
        }
    }
}
