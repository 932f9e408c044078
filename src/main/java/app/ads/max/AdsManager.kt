/*
 * Lazily creates one banner view per manager and publishes it to subscribers through a replaying
 * shared flow. getOrCreateAdView uses double-checked locking on the manager instance, stores the
 * new view in a volatile field, then emits it on ioScope, so the emission can land after the
 * method has already returned. AdClearLoop.clear emits null into the same flow, and late
 * subscribers see whichever value was emitted last.
 */
package app.ads.max

import android.content.Context
import app.ids.AppIdentifiers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * Keeps a single MAX banner view and publishes it through [adEventFlow].
 */
class AdsManager(
    private val adsProvider: AppIdentifiers,
    private val context: Context,
    val ioScope: CoroutineScope,
    val mainScope: CoroutineScope
) {
    /**
     * With replay set to 1, a subscriber that arrives after an emission still receives the current
     * view, or null after a clear.
     */
    internal val adEvents = MutableSharedFlow<MaxBannerAdView?>(replay = 1)
    val adEventFlow = adEvents.asSharedFlow()

    @Volatile
    @JvmField
    var cachedAdView: MaxBannerAdView? = null

    /**
     * Returns the cached [MaxBannerAdView], creating it on first use.
     */
    fun getOrCreateAdView(): MaxBannerAdView {
        var adView = cachedAdView
        if (adView == null) {
            synchronized(this) {
                // Re-reading inside the lock stops two threads that both saw null above from each
                // building a view.
                adView = cachedAdView
                if (adView == null) {
                    adView = MaxBannerAdView(adsProvider.hexIdThree, context).also { view ->
                        cachedAdView = view
                        ioScope.launch {
                            adEvents.emit(cachedAdView)
                        }
                    }
                }
            }
        }

        return requireNotNull(adView)
    }
}
