package datasource

import app.result.Result
import localization2.LocalizationContentEntity

/**
 * A source of the catalog's translations, as [app.sync5.LocalizationRepository] uses it: the local
 * one stores the translated strings ([processItems]); the remote one reads the languages the CDN
 * has ([load]) and the strings of one language ([fetch]).
 */
interface LocalizationDataSource {

    /** Stores [items] as the translation kept on the device. */
    suspend fun processItems(items: List<LocalizationContentEntity>)

    /** The languages translations exist for: Success with a list of localization.LanguageResponse. */
    suspend fun load(): Result<*>

    /**
     * The strings of [language]: Success with its localization.LocalizationContentWithLanguageResponse.
     */
    suspend fun fetch(language: String): Result<*>
}
