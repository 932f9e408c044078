package repository

import app.ads.state.ContentLocalization
import app.result.Result

/**
 * Content localization: the languages the CDN translates the catalog into, the translation of one
 * language, and the translation stored on the device.
 */
interface LocalizationContentRepository {

    /** True once a translation was stored (see [setLocalizationLoaded]). */
    suspend fun isLocalizationLoaded(): Boolean

    /** Marks that a translation is stored. */
    suspend fun setLocalizationLoaded(loaded: Boolean)

    /** The languages the CDN has translations for: Success with a list of ContentLanguage. */
    suspend fun fetchLanguages(): Result<*>

    /** The same languages, for the language picker: Success with a list of ContentLanguage. */
    suspend fun getItemList(): Result<*>

    /** The translation of [language] from the CDN: Success with its ContentLocalization. */
    suspend fun fetchLocalization(language: String): Result<*>

    /** Stores [localization] as the catalog's translation. */
    suspend fun saveLocalization(localization: ContentLocalization)
}
