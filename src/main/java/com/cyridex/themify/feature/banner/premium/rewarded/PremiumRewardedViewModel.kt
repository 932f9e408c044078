/*
 * Builds the state of a rewarded premium screen. Three required navigation arguments are read into
 * `rewardedArgs`. The stored from-id is turned into a preview flow and an item-state flow. These
 * are combined with billing, a product flow, the locale and price info into `uiState`. Ad load
 * states are mirrored into `rewardState`. Both state flows are shared in `viewModelScope` with a 5
 * s grace period. Two collectors start only after every flow property is assigned.
 */
package com.cyridex.themify.feature.banner.premium.rewarded

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.navigation.model.AwaitAll
import app.ui.premium.BuildPriceInfoCoroutine
import app.ui.premium.RewardedActionLambda
import app.ui.premium.RewardedEventsCollector
import app.ui.premium.RewardedStateCollector
import app.ui.premium.RewardedStateLambda
import app.ui.premium.TrackEmbeddedCoroutine
import app.analytics.queue.DerivedFlow
import reward.PremiumRewardedLoading
import reward.WatchType
import app.flow.emit.PremiumRewardedArgs
import purchase.BannerEventSender
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import app.wallpaper3.CategoryIdWrapper
import app.wallpaper3.PreviewId2
import app.ads.config.AdLoaderHolder
import app.debug.banner.FlowUtils
import app.flow9.IndexedFlow
import repository.BillingRepository
import app.sync5.BillingRepository as BillingRepositoryImpl
import app.wallpaper3.ContentSource

class PremiumRewardedViewModel(
    savedStateHandle: SavedStateHandle,
    val billingRepository: BillingRepository,
    @JvmField val adsInteractor: AdLoaderHolder,
    uiMapper: palette.PaletteMapper,
    val subscriptionEventsTracker: BannerEventSender,
) : ViewModel() {

    /**
     * Each argument goes through `checkNotNull`, so a missing one throws `IllegalStateException`
     * while the view model is being constructed.
     */
    val rewardedArgs: PremiumRewardedArgs = with(savedStateHandle) {
        val styleCategoryName = checkNotNull(get<String>("premiumRewardedCategoryNameArg"))
        val previewId = checkNotNull(get<String>("premiumRewardedPreviewIdArg"))
        val fromId = checkNotNull(get<String>("premiumRewardedFromIdArg"))
        // `valueOf` matches constant names exactly and is case-sensitive. Any other string throws
        // `IllegalArgumentException`.
        val from = ContentSource.valueOf(fromId)
        PremiumRewardedArgs(CategoryIdWrapper(styleCategoryName), PreviewId2(previewId), from)
    }

    val events = MutableSharedFlow<PremiumRewardedActions>(0)
    val eventsFlow: SharedFlow<PremiumRewardedActions> = events.asSharedFlow()
    val previewFlow: Flow<Any?>
    val uiState: StateFlow<Any?>
    val rewardState: StateFlow<Any?>

    init {
        // The empty default applies only if the key is absent. The flow emits the current value
        // and any later change made to that key through the handle.
        val fromIdFlow = savedStateHandle.getStateFlow("premiumRewardedFromIdArg", "")
        val rewardedItemFlow = IndexedFlow(IndexedFlow(fromIdFlow, 9), 10)
        // `previewFlow` is public and is also one input of the `combine` below, so anyone
        // collecting it outside is a separate consumer of the same upstream.
        previewFlow = FlowUtils.map(RewardedActionLambda(this, null), rewardedItemFlow)
        val rewardedItemState = FlowUtils.map(RewardedStateLambda(this, null), rewardedItemFlow)

        val billingRepositoryImpl = billingRepository as BillingRepositoryImpl
        val premiumFlow = IndexedFlow(billingRepositoryImpl.productStatuses, 8)
        val lifetimeProductFlow = DerivedFlow(1, billingRepositoryImpl.premiumStatus, "themify.android.sub.lifetime_7")
        val locale = Locale.getDefault()
        // Until every input has emitted once, `combine` produces nothing, and `uiState` keeps
        // showing `PremiumRewardedLoading`.
        val combined = combine(
            premiumFlow,
            previewFlow,
            lifetimeProductFlow,
            rewardedItemState,
            flowOf(AwaitAll.fromLocale(locale)),
            BuildPriceInfoCoroutine(null)
        )
        // With `WhileSubscribed`, `onStart` runs again each time collection restarts after more
        // than 5 s without subscribers.
        uiState = DerivedFlow(13, combined, uiMapper)
            .onStart(TrackEmbeddedCoroutine(this, null))
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000L), PremiumRewardedLoading)

        // The rewarded ad's load states; stateIn keeps a
        // single upstream collection while subscribed.
        val loadFlow: Flow<Any?> = adsInteractor.getLoadFlow()
        // Until the loader emits its first state, subscribers see `WatchType.Idle`.
        rewardState = loadFlow
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5_000L),
                initialValue = WatchType.Idle,
            )

        // `viewModelScope` dispatches immediately on the main thread, so a collector runs until
        // its first suspension right here. Launching the collectors after all the assignments
        // means they never read an unassigned flow property.
        viewModelScope.launch(block = RewardedEventsCollector(this, null))
        viewModelScope.launch(block = RewardedStateCollector(this, null))
    }
}
