package ads.manager

import splash.IndexedFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.onEach

class StartupCollector(
    private val owner: AppOpenStateController,
) : suspend kotlinx.coroutines.CoroutineScope.() -> Unit {

    override suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // Collector kind 0 casts each value to SplashPhase, so this chain must emit only that
        // type.
        val events = owner.startupAdsInteractor.flow.onEach(StartupEventStep())
        val indexed = IndexedFlow(events, 29)
        AppOpenEventFlow(indexed, 0)
            .collect(EventCollector(owner, 0))
    }
}
