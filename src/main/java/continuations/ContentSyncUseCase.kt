/*
 * Syncs content. If meta is missing, it first fetches CDN meta and loads localization; a failed
 * fetch returns that error. It then loads the wallpaper ids, clears the matching stored wallpapers
 * and previews, and returns the loaded list.
 */
package continuations

import app.ads.state.Content
import app.content.LoadAndCacheCdnMetaUseCase
import app.localization.LocalizationLoader
import app.result.Error
import app.result.Result
import app.result.Success
import repository.ContentRepository

class ContentSyncUseCase(
    private val contentRepository: ContentRepository,
    private val loadAndCacheCdnMetaUseCase: LoadAndCacheCdnMetaUseCase,
    private val loadAndSaveLocalizationContentUseCase: LocalizationLoader,
) {
    suspend fun syncContent(): Result<List<Content>> {
        return if (contentRepository.isMetaAvailable()) {
            syncContentItems()
        } else {
            when (val result = loadAndCacheCdnMetaUseCase.execute()) {
                is Success -> {
                    // Localization loads only after a successful meta fetch; its outcome is not
                    // checked, so syncing continues either way.
                    loadAndSaveLocalizationContentUseCase.loadLocalization()
                    syncContentItems()
                }

                is Error -> result
            }
        }
    }

    suspend fun syncContentItems(): Result<List<Content>> {
        return when (val result = contentRepository.loadWallpaperIds()) {
            is Success -> {
                contentRepository.removeWallpapers(result.data.map { it.category })
                // Null preview entries are dropped before deletion, so items without previews add
                // nothing to the delete list.
                val contentPreviews = result.data.flatMap { it.contentPreview }.filterNotNull()
                contentRepository.deleteWallpapers(contentPreviews)
                result
            }

            else -> result
        }
    }
}
