/*
 * Builds the banner strip's UI state as one StateFlow. It combines the ad loader's banner flow,
 * the ads manager's event flow, a latest-only transform of the saved "LOAD_BANNER_STRIP_FROM"
 * value, and that value itself. For each combined emission it first sets the view type and then
 * loads ads, and the result is shared in viewModelScope.
 */
package com.cyridex.themify.feature.ads.banner

import adcount.IndexedFlowCollector
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ads.config.AdLoaderHolder
import app.ads.max.AdsManager
import app.banner.StateCombiner
import app.debug.banner.FlowUtils
import app.ui.binding.BannerStripFrom
import app.ui.binding.NothingOutcome.INSTANCE as NothingOutcome
import banner.BannerIntermediate
import banner.AnimationRunning
import banner.DemonstrableBannerViewTypeCoroutine
import banner.LoadAdsCoroutine
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted

@HiltViewModel
class BannerStripViewModel @Inject constructor(
    val savedStateHandle: SavedStateHandle,
    val adsInteractor: AdLoaderHolder,
    bannerStripViewHolder: AdsManager,
) : ViewModel() {

    val state: Any

    init {
        val wallpaperFlow = adsInteractor.bannerFlow()
        val adEventFlow = bannerStripViewHolder.adEventFlow
        val stripFrom = BannerStripFrom.Unknown
        // When saved state holds no origin yet, the flow starts at BannerStripFrom.Unknown.
        val triggerFlow = savedStateHandle.getStateFlow("LOAD_BANNER_STRIP_FROM", stripFrom)
        val combined: kotlinx.coroutines.flow.Flow<Any?> = FlowUtils.combineAll(
            wallpaperFlow,
            adEventFlow,
            FlowUtils.transformLatest(AnimationRunning(this, null), triggerFlow),
            savedStateHandle.getStateFlow("LOAD_BANNER_STRIP_FROM", stripFrom),
            StateCombiner(3, null),
        )
        // Every combined value must be a BannerIntermediate, or the cast throws; this step runs
        // before ad loading below.
        val withViewType = FlowUtils.onEach({ DemonstrableBannerViewTypeCoroutine(this).invoke(it as BannerIntermediate) }, combined)
        val indexed = IndexedFlowCollector(withViewType, 25)
        val withAds = FlowUtils.onEach({ LoadAdsCoroutine(this).invoke(it as BannerIntermediate) }, indexed)
        // Collectors see NothingOutcome until the first value arrives, and upstream work stops
        // five seconds after the last collector leaves.
        state = FlowUtils.stateIn(
            IndexedFlowCollector(withAds, 26),
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            NothingOutcome,
        )
    }
}
