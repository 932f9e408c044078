/*
 * Builds the rewarded banner screen's state from a load trigger. The trigger feeds a cached banner
 * load and the navigation arguments, which are combined with ad availability, the reward flag and
 * the default locale into one input that the dialog builder maps to UI state. The trigger and the
 * reward flag are replayed flows seeded in init, because combine emits nothing until every source
 * has produced a value. A separate flow turns the ads facade's rewarded banner state into a banner
 * key.
 */
package com.cyridex.themify.feature.banner.rewarded

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.navigation.model.AwaitAll.fromLocale as localeKey
import purchase.BannerEventSender
import java.util.Locale
import app.banner.coroutine.RewardedBannerInput
import app.ui.text.RewardedDialogBuilder
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.withContext
import app.banner7.BannerKey.Primary as BannerKey
import app.banner7.LoadingBanner.INSTANCE as LoadingBanner
import app.reward.RewardedBannerArgs
import app.ads.config.AdsFacade
import repository.BillingRepository
import ads.reward.RewardedBannerCohort
import app.wallpaper3.RewardedBannerSource

@OptIn(ExperimentalCoroutinesApi::class)
class RewardedBannerViewModel(
    private val savedStateHandle: SavedStateHandle,
    val adsInteractor: AdsFacade,
    uiMapper: RewardedDialogBuilder,
    private val billingRepository: BillingRepository,
    private val subscriptionEventsTracker: BannerEventSender,
    private val ioDispatcher: CoroutineDispatcher,
) : ViewModel() {

    private var loadJob: Job? = null

    /**
     * With no replay, an event emitted while the screen isn't collecting is dropped.
     */
    private val eventChannel = MutableSharedFlow<RewardedBannerEvent>()
    val events = eventChannel.asSharedFlow()

    /**
     * replay = 1 lets combine see the latest reward flag even when it was emitted before
     * collection began.
     */
    private val rewardEarned = MutableSharedFlow<Boolean>(replay = 1)
    private val loadTrigger = MutableSharedFlow<Unit>(replay = 1)

    init {
        // The banner loads once the screen collects uiState, and no reward is earned yet.
        loadTrigger.tryEmit(Unit)
        rewardEarned.tryEmit(false)
    }

    private val isLoading = mutableStateOf(true)
    private val rewardedBanner = mutableStateOf<RewardedBannerCohort?>(null)

    /**
     * mapLatest cancels a load that is still running when the trigger fires again.
     */
    private val bannerContent = loadTrigger.mapLatest { loadBannerContent() }

    /**
     * flowOf captures the locale once, at construction. Subscribers see LoadingBanner until all
     * five sources have emitted, and the upstream stays active 5 s after the last subscriber
     * leaves.
     */
    val uiState = combine(
        bannerContent,
        loadTrigger.mapLatest { readArgs() },
        adsInteractor.observeAdsAvailability(),
        rewardEarned,
        flowOf(localeKey(Locale.getDefault())),
    ) { content, args, adsAvailable, rewarded, locale ->
        RewardedBannerInput(content, args, adsAvailable, rewarded, locale)
    }
        .map { uiMapper.map(it) }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000L),
            initialValue = LoadingBanner,
        )

    val bannerState = adsInteractor.observeRewardedBannerState()
        .distinctUntilChanged()
        .map { toBannerKey(it) }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000L),
            initialValue = BannerKey,
        )

    // Navigation arguments; each one is required.
    private fun readArgs(): RewardedBannerArgs {
        // checkNotNull throws IllegalStateException when the key is absent.
        val category = checkNotNull(savedStateHandle.get<String>("CATEGORY_PARAMS"))
        val previewId = checkNotNull(savedStateHandle.get<String>("PREVIEW_ID_PARAMS"))
        // valueOf throws IllegalArgumentException for a name that matches no RewardedBannerSource
        // constant.
        val from = RewardedBannerSource.valueOf(checkNotNull(savedStateHandle.get<String>("FROM_PARAMS")))
        return RewardedBannerArgs(app.wallpaper3.CategoryIdWrapper(category), app.wallpaper3.PreviewId2(previewId), from)
    }

    // Loads the rewarded banner once, then continues on the IO dispatcher.
    private suspend fun loadBannerContent(): RewardedBannerCohort? {
        // The result is cached: once it is non-null, later triggers reuse it, while a null result
        // leaves the cache empty so the next trigger loads again.
        if (rewardedBanner.value == null) {
            rewardedBanner.value = adsInteractor.loadRewardedBanner()
        }
        return withContext(ioDispatcher) {
            rewardedBanner.value
        }
    }
}
