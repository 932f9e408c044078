package app.icon.flow

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

class RemoteConfigLoader(private val owner: ThemeContentSyncer) : suspend (FlowCollector<Any?>) -> Unit {

    /** The form CmpProgressFlowLambda builds it in, with the (unused) continuation of a suspend lambda. */
    constructor(owner: ThemeContentSyncer, continuation: Continuation<*>?) : this(owner)

    /**
     * Emits the loadLocalization(false) result, of whatever type, as one item.
     */
    override suspend operator fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(
            owner.loadAndUpdateThemeContentCatalogWithPreviewsUseCase.loadLocalization(false)
        )
    }
}
