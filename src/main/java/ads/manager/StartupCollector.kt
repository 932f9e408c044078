/*
 * Feeds the app open load events into watchStateFlow. Events are logged and wrapped by IndexedFlow
 * and IndexedFlowCollector. EventCollector kind 0 then casts each value to SplashPhase and stores
 * it.
 */
package ads.manager

import splash.IndexedFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.onEach
import ads.manager.LogPreloadState as StartupEventStep
import ads.manager.IndexedFlowCollector as AppOpenEventFlow

class StartupCollector(
    private val owner: AppOpenStateController,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val events = owner.appOpenAdsManager.loadEventsFlow.onEach(StartupEventStep(null))
        val indexed = IndexedFlow(events, 29)
        AppOpenEventFlow(indexed, 0)
            .collect(EventCollector(owner, 0))
    }
}
