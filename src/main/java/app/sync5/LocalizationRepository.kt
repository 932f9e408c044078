/*
 * Implements the localization content repository over a local and a remote LocalizationDataSource,
 * running each operation on the injected I/O dispatcher. The language list comes from the remote
 * source's load, with each entry mapped to a ContentLanguage, and getItemList reuses that call.
 * Reading and writing the loaded flag and fetching a translation are handed to helper objects that
 * receive the repository and the call's argument.
 */
package app.sync5

import app.ads.state.ContentLanguage
import app.ads.state.ContentLocalization
import app.result.Result
import app.result.Success
import app.themelist.CoroutineUtils
import kotlinx.coroutines.withContext
import localization.LanguageResponse
import datasource.LocalizationDataSource
import repository.LocalizationContentRepository
import retry.OnceGuard

class LocalizationRepository(
    localizationLocalDataSource: LocalizationDataSource,
    localizationRemoteDataSource: LocalizationDataSource,
    @JvmField val localizationMetaStorage: OnceGuard,
    ioDispatcher: kotlinx.coroutines.CoroutineDispatcher
) : LocalizationContentRepository {
    /**
     * Both sources arrive as LocalizationDataSource: the local one stores the translation, the
     * remote one reads the CDN.
     */
    val localizationLocalDataSource: LocalizationDataSource = localizationLocalDataSource
    val localizationRemoteDataSource: LocalizationDataSource = localizationRemoteDataSource
    val ioDispatcher: kotlinx.coroutines.CoroutineDispatcher = ioDispatcher

    /** True once a translation is stored (the meta storage guard's flag), read on [ioDispatcher]. */
    override suspend fun isLocalizationLoaded(): Boolean =
        withContext(ioDispatcher) { RunTaskContinuation(this@LocalizationRepository)(this) } as Boolean

    /**
     * Stores the loaded flag by running SetDebugModeAction with this repository and the flag on
     * ioDispatcher.
     */
    override suspend fun setLocalizationLoaded(loaded: Boolean) {
        CoroutineUtils.withContext<Unit>(ioDispatcher, SetDebugModeAction(this, loaded, null))
    }

    /** The CDN's languages, each as a ContentLanguage. */
    override suspend fun fetchLanguages(): Result<*> = withContext(ioDispatcher) {
        // On Success the data is cast to a list and each element to LanguageResponse, whose value
        // becomes a ContentLanguage; any other result passes through unchanged. Data of another
        // shape throws ClassCastException instead of producing an error result.
        when (val result = localizationRemoteDataSource.load()) {
            is Success -> Success((result.data as List<*>).map { ContentLanguage((it as LanguageResponse).value) })
            else -> result
        }
    }

    /**
     * Returns exactly what fetchLanguages returns; there is no separate item source.
     */
    override suspend fun getItemList(): Result<*> = fetchLanguages()

    /**
     * Runs ResultMapper for the requested language on ioDispatcher and returns its result.
     */
    override suspend fun fetchLocalization(language: String): Result<*> =
        withContext(ioDispatcher) { ResultMapper(this@LocalizationRepository, language).run() }

    override suspend fun saveLocalization(localization: ContentLocalization) {
        withContext(ioDispatcher) { MapEntriesContinuation(localization) }
    }
}
