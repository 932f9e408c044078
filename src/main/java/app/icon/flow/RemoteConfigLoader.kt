package app.icon.flow

import kotlinx.coroutines.flow.FlowCollector

class RemoteConfigLoader(private val owner: ThemeContentSyncer) {

    /**
     * Emits the loadLocalization(false) result, of whatever type, as one item.
     */
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(
            owner.loadAndUpdateThemeContentCatalogWithPreviewsUseCase.loadLocalization(false)
        )
    }
}
