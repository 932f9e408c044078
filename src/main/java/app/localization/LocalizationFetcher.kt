/*
 * Picks a translation language and stores its content. It fetches the list of offered languages,
 * matches the device locale against them, downloads that language's localization, saves it through
 * the repository and marks localization as loaded. Each call runs the whole sequence again, and a
 * failed fetch returns early with nothing stored.
 */
package app.localization

import app.ads.state.ContentLanguage
import app.ads.state.ContentLocalization
import app.result.Success
import locale.toLanguage
import logging.LoggerHolder
import repository.LocalizationContentRepository
import device.useragent.UserAgentPicker

class LocalizationFetcher(
    private val localizationContentRepository: LocalizationContentRepository,
    private val userAgentPicker: UserAgentPicker
) {

    suspend fun loadLocalization()  {

        val repository = localizationContentRepository
        val categoriesResult = repository.fetchLanguages()

        // Any non-Success result ends the call silently, so neither data nor the loaded flag is
        // written.
        if (categoriesResult !is Success) return

        val categories = (categoriesResult.data as List<ContentLanguage>)

        LoggerHolder.logger.debug("LocalizationFetcher: fetched languages -> ${categories.joinToString(", ")}")

        val language = userAgentPicker.localeProvider().locale.toLanguage()

        LoggerHolder.logger.info("LOCALIZATION: device language -> ${language}")

        // Falls back to English when the device language has no remote translation
        val hasRemoteTranslation = categories.any { it.value == language.languageCode() }
        // Example: a device language of "de" with offered "en" and "fr" gives "en", while a device
        // language of "fr" gives "fr".
        val targetLanguage = (if (hasRemoteTranslation) language.languageCode() else null) ?: "en"

        LoggerHolder.logger.debug("LOCALIZATION: target language -> $targetLanguage")

        val localization = repository.fetchLocalization(targetLanguage)
        if (localization !is Success) return

        val data = (localization as Success).data as ContentLocalization

        // Saving comes before setting the flag, so the flag never reports loaded without stored
        // data.
        repository.saveLocalization(data)
        repository.setLocalizationLoaded(true)

        LoggerHolder.logger.debug("LocalizationFetcher: stored translations for ${data.language}")
        LoggerHolder.logger.info(data.content.joinToString("\n"))

    }

}
