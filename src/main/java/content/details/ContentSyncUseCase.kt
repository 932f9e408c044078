/*
 * Makes sure wallpaper metadata is available, then reloads wallpaper categories and fetches their
 * preview wallpapers. If metadata is already present, loadContentMeta skips the CDN download and
 * the localization load. Otherwise it downloads and caches the metadata first, returning the error
 * unchanged if that step fails.
 */
package content.details

import app.content.LoadAndCacheCdnMetaUseCase
import app.localization.LocalizationLoader
import repository.ContentRepository
import app.result.Error
import app.result.Result
import app.result.Success

class ContentSyncUseCase(
    private val contentRepository: ContentRepository,
    private val loadAndCacheCdnMetaUseCase: LoadAndCacheCdnMetaUseCase,
    private val loadAndSaveLocalizationContentUseCase: LocalizationLoader
) {
    suspend fun loadContentMeta() : Result<*> {
        if (contentRepository.isMetaAvailable()) {
            return syncContentAndLocalization()
        }

        val result = loadAndCacheCdnMetaUseCase.execute()
        when (result) {
            is Error -> {
                return result
            }

            is Success -> {
            }
        }
        // Load localizations
        loadAndSaveLocalizationContentUseCase.loadLocalization()

        return syncContentAndLocalization()
    }

    private suspend fun syncContentAndLocalization(): Result<*> {
        // Load wallpaper categories
        val result = contentRepository.loadWallpaperCategories()
        // Any non-Success result is returned as is, so no category update or preview fetch runs
        // after a failed load.
        if (result !is Success) return result

        // Update wallpaper categories
        val wallpaperCategories = result.data.map { it.category }
        contentRepository.updateWallpapers(wallpaperCategories)

        // Preview ids from every category are flattened into one list with nulls removed, so a
        // single fetch covers all categories.
        val previewIds = result.data
            .flatMap { it.contentPreview }
            .filterNotNull()
        contentRepository.fetchWallpapersByIds(previewIds)

        // The caller gets the category load result, not results from the update or the fetch.
        return result
    }
}
