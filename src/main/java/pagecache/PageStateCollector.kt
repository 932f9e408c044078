package pagecache

import app.state.BannerState
import app.state.IdleState
import app.state.LoadingState
import kotlinx.coroutines.flow.FlowCollector
import model.ReadyState

/**
 * Hands each page state of the banner of [placementId] to [cache] as the SDK's banner state: not
 * loaded yet is idle, the page handed to the WebView is loading, the page asked for its data is
 * ready; an error state passes as it is.
 */
internal class PageStateCollector(private val cache: ScopedPageCache, private val placementId: String) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val state: BannerState = when (value) {
            ReadyState.UNKNOWN -> IdleState
            ReadyState.Loaded -> LoadingState
            ReadyState.Requested -> app.state.ReadyState
            else -> value as BannerState
        }
        cache.onPageState(state, placementId)
    }
}
