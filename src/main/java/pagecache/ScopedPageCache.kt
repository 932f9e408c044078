package pagecache

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import app.state.BannerState
import lordaren.LordaRenDelegate

/**
 * Its scope runs children under a SupervisorJob, so one failing child never cancels its siblings.
 */
class ScopedPageCache(
    private val lordaRen: LordaRenDelegate,
    ioDispatcher: CoroutineDispatcher,
) : PageCache {

    private var job: Job? = null

    /** Scope for background work on the IO dispatcher. */
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + ioDispatcher)

    override fun startListeningFlow(htmlBannerStateFlow: Flow<Any>, placementId: String) {
        job?.cancel()
        job = scope.launch(block = CacheFlowCollector(htmlBannerStateFlow, this, placementId))
    }

    /** Passes the page [state] of the banner of [placementId] to the state bridge. */
    internal fun onPageState(state: BannerState, placementId: String) = lordaRen.onError(state, placementId)
}
