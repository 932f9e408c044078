/*
 * Fetches the language list from lang.json under the content path and converts each entry
 * concurrently on the IO dispatcher.
 */
package app.lang

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope

class LoadLanguagesJob(
    private val repository: ThemeRepository
) {
    suspend fun loadLanguages(): Any? {
        val meta = repository.cdnMetaStorage.getMeta()
        val url = meta.normalizedBaseUrl() + meta.paths.contentPath + "/lang.json"
        val languages = repository.localizationApi.getLocalizationLanguages(url) as List<Any?>
        val wrapAllJob = WrapAllJob(languages, Dispatchers.IO)
        // coroutineScope returns only after all child jobs have finished.
        return coroutineScope { wrapAllJob.wrapAll(this) }
    }
}
