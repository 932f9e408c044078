package app.loadstate2

import ads.nativeplacement.NativeManualId
import android.content.Context
import app.ads.preview.AdRevenueTracker
import app.ui5.Appearance
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import nativead.NativeAdView

/**
 * The MAX native ads of the catalog lists (the native ad manager's source, made by the native ad
 * factory): each slot's loader reports [stateFlow] (Loading, then Loaded, or Retry while retries
 * are left and LoadFailed after the last one); a slot to load again is handed out on
 * [indexSource] after [RETRY_DELAY_MS]. Paid impressions go to [adRevenue] and come out of
 * [adFlow].
 */
class AdLoadSourceImpl(
    private val context: Context,
    private val adUnitId: String,
    private val adRevenue: AdRevenueTracker,
) : AdLoadSource, Appearance, AdRevenueTracker by adRevenue {

    /** The loaders' callbacks and the retries run here. */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    override val loaders: MutableMap<NativeManualId, NativeAdLoader> = mutableMapOf()

    private val states = MutableSharedFlow<LoadState>(extraBufferCapacity = 64)

    /** The load state of each slot as its loader reports it. */
    val stateFlow: Flow<LoadState> = states.asSharedFlow()

    private val retries = MutableSharedFlow<NativeManualId>(extraBufferCapacity = 64)

    /** The slots to load again after a failed load. */
    val indexSource: Flow<NativeManualId> = retries.asSharedFlow()

    /** The paid impressions of the native ads. */
    fun adFlow(): Flow<MaxAd> = adRevenue.revenueFlow

    override suspend fun loadAd(id: NativeManualId, view: NativeAdView) {
        val loader = loaders.getOrPut(id) {
            NativeAdLoader(adUnitId, context).apply {
                setRevenueListener(this@AdLoadSourceImpl)
                setNativeAdListener(SlotListener(id))
            }
        }
        states.emit(Loading(id))
        loader.loadAd(view)
    }

    /** Destroys every slot's loader. */
    suspend fun release() {
        loaders.values.forEach {
            it.setRevenueListener(null)
            it.destroy()
        }
        loaders.clear()
    }

    /** Reports the loads of the slot [id]. */
    private inner class SlotListener(private val id: NativeManualId) : MaxNativeAdListener() {

        override fun onNativeAdLoaded(view: MaxNativeAdView?, ad: MaxAd) {
            loaders[id]?.retryState?.count?.set(0)
            scope.launch { states.emit(Loaded(id)) }
        }

        override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
            val count = loaders[id]?.retryState?.count?.incrementAndGet() ?: MAX_RETRIES
            scope.launch {
                if (count < MAX_RETRIES) {
                    states.emit(Retry(id, count))
                    delay(RETRY_DELAY_MS)
                    retries.emit(id)
                } else {
                    states.emit(LoadFailed(id, count))
                }
            }
        }
    }

    private companion object {
        /** A slot is loaded at most this many times in a row before it is given up. */
        const val MAX_RETRIES = 3
        const val RETRY_DELAY_MS = 5_000L
    }
}
