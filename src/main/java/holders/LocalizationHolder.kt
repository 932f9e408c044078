package holders

import app.content2.LocalizationDao
import app.lang.LoadLanguageEntriesJob
import app.lang.LoadLanguagesJob
import app.result.Result
import app.sync5.TypeAndLayoutUtils
import datasource.LocalizationDataSource
import lang.LanguageSource
import localization2.LocalizationContentEntity

/**
 * The localization data source in its two forms: over the localization_content table ([dao]),
 * which stores the translation, or over the CDN ([languageSource]), which reads `lang.json` and
 * `<language>.json` under the content path. Each form answers only its own calls.
 */
class LocalizationHolder private constructor(
    private val dao: LocalizationDao?,
    private val languageSource: LanguageSource?,
) : LocalizationDataSource {

    constructor(dao: LocalizationDao) : this(dao, null)

    constructor(languageSource: LanguageSource) : this(null, languageSource)

    /** The stored translation becomes exactly [items]: keys not among them are deleted. */
    override suspend fun processItems(items: List<LocalizationContentEntity>) {
        TypeAndLayoutUtils.replaceLocalizationContent(checkNotNull(dao) { "not a local source" }, items)
    }

    override suspend fun load(): Result<*> {
        val source = checkNotNull(languageSource) { "not a remote source" }
        return source.safeApiCaller.call { LoadLanguagesJob(source).loadLanguages() }
    }

    override suspend fun fetch(language: String): Result<*> {
        val source = checkNotNull(languageSource) { "not a remote source" }
        return source.safeApiCaller.call { LoadLanguageEntriesJob(source, language).loadLanguageEntries() }
    }
}
