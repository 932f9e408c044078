/*
 * Downloads one language's key/value table from the content area named by the stored meta and
 * packs it, with the language code, into a response.
 */
package app.lang

import localization.LocalizationContentResponse
import localization.LocalizationContentWithLanguageResponse

class LoadLanguageEntriesJob(
    private val repository: ThemeRepository,
    private val language: String
) {
    suspend fun loadLanguageEntries(): LocalizationContentWithLanguageResponse {
        val meta = repository.cdnMetaStorage.getMeta()
        // For language "de" this yields base + contentPath + "/de.json"; the list below keeps the
        // map's iteration order.
        val url = meta.normalizedBaseUrl() + meta.paths.contentPath + "/" + language + ".json"
        val entries = repository.localizationApi.getCategoryByLanguage(url) as Map<String, String>
        val list = ArrayList<LocalizationContentResponse>(entries.size)
        for (entry in entries.entries) {
            list.add(LocalizationContentResponse(entry.key, entry.value))
        }
        return LocalizationContentWithLanguageResponse(language, list)
    }
}
