/*
 * Loads localization and theme content from the CDN and stores it through the repository.
 * loadLocalization decides whether meta must be fetched first, and every successful path ends in
 * fetchCdnContent. That method saves the categories and passes the flattened previews to
 * saveContent, which keeps cached icon counts across refreshes.
 */
package app.wallpaper.flow

import app.ads.state.Content
import app.ads.state.ContentPreview
import app.content.LoadAndCacheCdnMetaUseCase
import app.localization.LocalizationFetcher
import app.localization.LocalizationLoader
import repository.ContentRepository
import app.result.Error
import app.result.Result
import app.result.Success

class ContentLoader2(
  private val contentRepository: ContentRepository,
  private val loadAndCacheCdnMetaUseCase: LoadAndCacheCdnMetaUseCase,
  private val loadAndSaveLocalizationContentUseCase: LocalizationLoader,
  private val loadAndSaveLocalizationContentWithoutCheckMetaUseCase: LocalizationFetcher,
) {
  suspend fun loadLocalization(disableCache: Boolean): Result<*> =
    if (contentRepository.isMetaAvailable()) {
      // With meta already present, localization is reloaded only when disableCache is set, and its
      // result is not checked.
      if (disableCache) {
        loadAndSaveLocalizationContentWithoutCheckMetaUseCase.loadLocalization()
      }
      fetchCdnContent()
    } else {
      // A failed meta load is returned as is; otherwise localization is loaded before the content
      when (val metaResult = loadAndCacheCdnMetaUseCase()) {
        is Error -> metaResult
        is Success -> {
          // The localization result is not checked, so content is fetched even if this load fails.
          loadAndSaveLocalizationContentUseCase.loadLocalization()
          fetchCdnContent()
        }
      }
    }

  suspend fun fetchCdnContent(): Result<*> {
    val result = contentRepository.fetchThemes()
    // A non-success result is returned unchanged and nothing is saved.
    if (result !is Success) {
      return result
    }
    contentRepository.saveThemeList((result.data as List<Content>).map { it.category })
    saveContent((result.data as List<Content>).flatMap { it.contentPreview })
    return result
  }

  suspend fun saveContent(newList: List<ContentPreview>) {
    val cachedList = contentRepository.loadThemeCategories()
    // Only cached previews with a non-null iconsCount can take part in the merge.
    val cachedPreviews: List<ContentPreview> = cachedList.flatMap { it.contentPreview.filter { it.iconsCount != null } }

    // Previews keep the icons already cached for the same id
    val mergedList: List<ContentPreview> = newList.map { newPreview ->
      val cachedPreview = cachedPreviews.find { it.id == newPreview.id }
      // The cached count wins over the new one: if new id 5 has 3 and cached id 5 has 12, the
      // saved preview has 12. With duplicate cached ids, the first match is used.
      val mergedIcons = cachedPreview?.iconsCount

      if (mergedIcons != null) newPreview.copy(iconsCount = mergedIcons) else newPreview
    }

    // Only previews from newList are passed, so cached previews missing from it are not included.
    contentRepository.saveThemes(mergedList)
  }
}
