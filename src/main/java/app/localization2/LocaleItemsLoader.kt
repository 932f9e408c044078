/*
 * Fetches the content language list from the owner's repository and emits it as Language values
 * into the owner's selectedState, which LocalesCollector filters against the supported app
 * languages.
 */
package app.localization2

import app.ads.state.ContentLanguage
import app.model.Language as Language2
import app.result.Error
import app.result.Success

class LocaleItemsLoader(val owner: LocalizationManager) {

    suspend fun load() {
        val resultState = owner.selectedState
        // An Error result emits an empty list, so any earlier selection is replaced rather than
        // kept.
        owner.localizationContentRepository.getItemList().let { fetchLocales ->
            resultState.emit(
                when (fetchLocales) {
                    is Error -> emptyList()
                    is Success -> (fetchLocales.data as List<ContentLanguage>).map { Language2(it.value) }
                }
            )
        }
    }
}
