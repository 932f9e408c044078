package app.content

import app.errors.BaseAppException as AppException
import app.localization.LocalizationLoader
import repository.ContentRepository
import app.result.Error
import app.result.Result
import app.result.Success
import app.result.toUnitResult
import kotlinx.coroutines.CancellationException

class SyncContentUseCase(
    private val contentRepository: ContentRepository,
    private val loadAndCacheCdnMetaUseCase: LoadAndCacheCdnMetaUseCase,
    private val loadAndSaveLocalizationContentUseCase: LocalizationLoader
) {
    suspend operator fun invoke(): Result<Unit> {
        // When isMetaAvailable returns true, the CDN meta load is skipped and only localization
        // is refreshed.
        if (contentRepository.isMetaAvailable()) {
            return try {
                loadAndSaveLocalizationContentUseCase.loadLocalization()
                Success(Unit)
            } catch (e: CancellationException) {
                throw e
            } catch (e: AppException) {
                Error(e)
            }
        }
        val result = loadAndCacheCdnMetaUseCase()
        return when (result) {
            is Error -> result
            is Success -> {
                // Localization runs only after the meta loads; on Error it is skipped and the
                // error is returned unchanged.
                loadAndSaveLocalizationContentUseCase.loadLocalization()
                result.toUnitResult()
            }
        }
    }

    /** The sync under the name the catalog pipelines call it by: [invoke]. */
    suspend fun syncContent(): Result<Unit> = invoke()
}
