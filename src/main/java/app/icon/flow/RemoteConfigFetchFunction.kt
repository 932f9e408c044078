package app.icon.flow

import app.billing.session.UrlSchemeName
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class RemoteConfigFetchFunction(private val owner: ThemeContentSyncer) : suspend (UrlSchemeName) -> Flow<UrlSchemeName> {

    /** The form the sync chain builds it in, with the (unused) continuation of a suspend lambda. */
    constructor(owner: ThemeContentSyncer, continuation: Continuation<*>?) : this(owner)

    /**
     * Runs the content sync first, then emits the given value once, unchanged.
     */
    override suspend operator fun invoke(value: UrlSchemeName): Flow<UrlSchemeName> {
        owner.loadAndSaveMetaWithLocalizationUseCase.syncContent()
        return flowOf(value)
    }
}
