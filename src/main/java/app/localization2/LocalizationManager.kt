/*
 * Holds the shared localization state: selectedState receives loaded languages, and a collector
 * launched on ioScope at construction keeps localesState's missedLanguages in step with it,
 * exposed read-only via localesFlow.
 */
package app.localization2

import repository.LocalizationContentRepository
import app.model.AvailableContentLanguages
import app.model.Language as Language2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class LocalizationManager(
    val localizationContentRepository: LocalizationContentRepository,
    val ioScope: CoroutineScope
) {

    val localesState = MutableStateFlow(
        AvailableContentLanguages()
    )

    val localesFlow = localesState.asStateFlow()

    val selectedState = MutableStateFlow<List<Language2>>(emptyList())

    init {
        // This coroutine runs until ioScope is cancelled, since the collector never completes by
        // itself.
        ioScope.launch { LocalesCollector(this@LocalizationManager).collect() }
    }
}
