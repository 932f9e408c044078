package app.transform

import ads.manager.AppOpenStateController
import ads.manager.IndexedFlowCollector
import ads.manager.OtherLaunch
import ads.manager.SkipStatus
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * The later-launch step of the app-open controller after the throttling check: a skipped launch
 * passes on as it is; otherwise the app-open ad manager's load events follow, each mapped to the
 * launch's watch state (loading, watch, displayed, watched, skip; mapper 1). [index] is the
 * collecting call site.
 */
class AppOpenTransform(
    private val controller: AppOpenStateController,
    private val index: Int,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        val launch = value as OtherLaunch
        if (launch.watchType == SkipStatus.INSTANCE) {
            collector.emit(launch)
        } else {
            @Suppress("UNCHECKED_CAST")
            collector.emitAll(IndexedFlowCollector(controller.appOpenAdsManager.loadEventsFlow, index) as kotlinx.coroutines.flow.Flow<Any?>)
        }
    }
}
