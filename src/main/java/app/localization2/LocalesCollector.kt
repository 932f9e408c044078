package app.localization2

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import ui.language.English
import ui.language.Spanish
import ui.language.Indonesian
import ui.language.Portuguese
import ui.language.Japanese
import ui.language.French
import ui.language.German
import ui.language.Italian
import ui.language.Malay

class LocalesCollector(val owner: LocalizationManager) {

    /**
     * Never returns on its own, because selectedState is a StateFlow and does not complete.
     * combine pairs each selection with the full list of supported codes, so every new
     * selection is filtered against all of them.
     */
    suspend fun collect() {
        val selectedState = owner.selectedState

        // Combines the loaded content languages with the supported app languages
        combine(
            selectedState,
            flowOf(listOf(
                English.INSTANCE,
                Spanish.INSTANCE,
                Indonesian.INSTANCE,
                Portuguese.INSTANCE,
                Japanese.INSTANCE,
                French.INSTANCE,
                German.INSTANCE,
                Italian.INSTANCE,
                Malay.INSTANCE
            ).map { it.languageCode() }),
            ::Pair
        ).map { (selected, codes) ->
            selected.filter { it.value !in codes }
        }.collect { available ->
            owner.localesState.update { currentLocales ->
                currentLocales.copy(missedLanguages = available.map { it.value })
            }
        }
    }
}
