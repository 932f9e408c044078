/*
 * Coordinates native ads by id: it warms the view cache, hands an id and its cached view to the
 * current load source, and tears loaders and views down one at a time or all together. Most work
 * is launched on the injected scope, so callers return before it finishes. The load source is
 * shared, settable state, and while it is null, load, destroyAd and resetRetry skip the source.
 * State events go out through stateEvents and are exposed as events.
 */
package app.loading

import ads.factory.AdFactory
import ads.nativeplacement.NativeManualId
import app.ads5.AdController
import app.flow.emit.createEmitter
import app.loadstate2.AdLoadSource
import app.loadstate2.AdLoadSourceImpl
import app.navigation.StateFlowFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import nativead.NativeAdViewCache

class NativeAdManager(
    private val nativeCreator: AdFactory,
    @JvmField val viewHolder: NativeAdViewCache,
    internal val scope: CoroutineScope
) : AdController {
    /**
     * template delegates to this property, so setting either one changes both.
     */
    var loadSource: AdLoadSource? = null

    /** The source and its factory under the names the coordinator's load step uses. */
    internal var template: AdLoadSource? by this::loadSource
    internal val loaderFactory: AdFactory get() = nativeCreator

    var prepareJob: Job? = null
    var preloadJob: Job? = null
    var refreshJob: Job? = null

    init {
        // Replaying emitter that is created but never kept
        createEmitter<Any>(1)
    }

    @JvmField val loadEvents =
        createEmitter<LoadNativeAdEvent>(1)

    val loadFlow: SharedFlow<LoadNativeAdEvent> = loadEvents.asSharedFlow()
    @JvmField val stateEvents =
        createEmitter<LoadStateEvent>(1)

    private val stateFlow: SharedFlow<LoadStateEvent> = stateEvents.asSharedFlow()

    override val events: SharedFlow<LoadStateEvent> get() {
        return stateFlow
    }

    /**
     * The view lookup still runs when the source is null, and only the loadAd call is skipped.
     */
    fun load(id: NativeManualId) {
        scope.launch {
            val view = viewHolder.getAdView(id)
            loadSource?.loadAd(id, view)
        }
    }

    fun prepareAdViews(
        onPrepareAdViewsSuccess: (List<NativeManualId>) -> Unit,
        ids: List<NativeManualId>,
    ) {
        // Each lookup runs concurrently on the IO dispatcher, and coroutineScope waits for all of
        // them. The callback runs only after every lookup ends, and a failing lookup cancels the
        // rest and skips the callback.
        scope.launch {
            val optimized = Dispatchers.IO
            coroutineScope {
                val values = ids.map { id ->

                    val load = async(optimized) {
                        viewHolder.getAdView(id)
                    }
                    load
                }
                values.awaitAll()

            }

            onPrepareAdViewsSuccess(ids)
        }
    }

    /**
     * Release is launched on the source's own scope, so it may still be pending when the view
     * cache is cleared. The cast throws for any other source implementation.
     */
    fun destroy() {
        loadSource?.let {
            val source = it as AdLoadSourceImpl
            source.scope.launch {
                source.release()
            }
        }

        viewHolder.views.clear()
    }

    /**
     * The revenue listener is cleared before the loader is destroyed, and the cached view is
     * dropped even when no loader was found.
     */
    fun destroyAd(id: NativeManualId) {
        scope.launch {
            loadSource?.let {
                if (it.loaders.isNotEmpty()) {
                    val adLoader = it.loaders.remove(id)

                    adLoader?.let {
                        adLoader.setRevenueListener(null)
                        adLoader.destroy()
                    }

                }
            }

            viewHolder.views.remove(id)
        }
    }

    /**
     * A second call finds every job null and cancels nothing.
     */
    fun stop() {

        StateFlowFactory.log("stop native manual ad")

        prepareJob?.cancel()
        prepareJob = null

        preloadJob?.cancel()
        preloadJob = null

        refreshJob?.cancel()
        refreshJob = null
    }

    /**
     * The counter is zeroed in place, and ids without a loader or retry state are left as they
     * are.
     */
    fun resetRetry(id: NativeManualId) {
        scope.launch {
            loadSource?.let {
                if (it.loaders.isNotEmpty()) {
                    val adLoader = it.loaders[id]
                    adLoader?.let {
                        val retryState = adLoader.retryState
                        retryState?.count?.set(0)
                    }
                }
            }
        }
    }

}
