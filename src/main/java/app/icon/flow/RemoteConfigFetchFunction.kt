package app.icon.flow

import app.billing.session.UrlSchemeName
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class RemoteConfigFetchFunction(private val owner: ThemeContentSyncer) {

    /**
     * Runs the content sync first, then emits the given value once, unchanged.
     */
    suspend operator fun invoke(value: UrlSchemeName): Flow<UrlSchemeName> {
        owner.loadAndSaveMetaWithLocalizationUseCase.syncContent()
        return flowOf(value)
    }
}
