/*
 * Loads remote translations once. If the repository already reports localization as loaded, it
 * stops. Otherwise it fetches the offered languages, chooses the device language when it is
 * offered and English when it is not, then downloads that localization, stores it and sets the
 * loaded flag. Any non-Success fetch result ends the call with nothing saved, so a later call
 * tries again.
 */
package app.localization

import app.ads.state.ContentLanguage
import app.ads.state.ContentLocalization
import app.result.Success
import locale.toLanguage
import logging.LoggerHolder
import repository.LocalizationContentRepository
import device.useragent.UserAgentPicker

class LocalizationLoader(
    private val localizationContentRepository: LocalizationContentRepository,
    private val userAgentPicker: UserAgentPicker
) {
    suspend fun loadLocalization()  {
        val repository = localizationContentRepository
        // The flag is set only at the end of a successful run, so after one success every later
        // call returns here without any fetch.
        if (repository.isLocalizationLoaded()) return
        val categoriesResult = repository.fetchLanguages()
        if (categoriesResult !is Success) return
        val categories = (categoriesResult.data as List<ContentLanguage>)

        LoggerHolder.logger.debug("LocalizationLoader: fetched languages -> ${categories.joinToString(", ")}")

        val language = userAgentPicker.localeProvider().locale.toLanguage()
        LoggerHolder.logger.info("LOCALIZATION: device language -> ${language}")

        // Falls back to English when the device language has no remote translation
        val hasRemoteTranslation = categories.any { it.value == language.languageCode() }
        // Example: a device language of "pt" with offered "en" and "es" gives "en".
        val targetLanguage = (if (hasRemoteTranslation) language.languageCode() else null) ?: "en"
        LoggerHolder.logger.debug("LOCALIZATION: target language -> $targetLanguage")

        val localization = repository.fetchLocalization(targetLanguage)
        if (localization !is Success) return
        val data = (localization as Success).data as ContentLocalization

        // The data is stored before the flag is set, so the flag never claims data that was not
        // saved.
        repository.saveLocalization(data)
        repository.setLocalizationLoaded(true)

        LoggerHolder.logger.debug("LocalizationLoader: stored translations for ${data.language}")
        LoggerHolder.logger.info(data.content.joinToString("\n"))
    }
}
