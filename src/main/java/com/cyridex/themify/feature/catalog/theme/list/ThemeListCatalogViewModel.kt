package com.cyridex.themify.feature.catalog.theme.list

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.wallpaper.flow.ContentLoader
import nativead.NativeAdViewCache
import app.icon.flow.ThemeContentSyncer
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.ads.config.AdsFacade
import app.notification2.NotificationInteractor
import app.fenvelix.BannerLifecycleListener
import repository.LaunchRepository
import app.launcher2.SettingsRepository
import w9.CatalogContentEventsTracker
import app.catalog.ui.CatalogInitialState
import app.catalog.ui.WatchType
import app.review.prompt.ReviewPromptState

class ThemeListCatalogViewModel(
    private val themesContentInteractor: ThemeContentSyncer,
    private val catalogContentEventsTracker: CatalogContentEventsTracker,
    subscribeToThemeCategoryContentUseCase: SettingsRepository,
    private val getThemeContentOriginalPremiumTypeUseCase: ContentLoader,
    private val launchRepository: LaunchRepository,
    private val snInteractor: BannerLifecycleListener,
    private val adsInteractor: AdsFacade,
    private val evbeRenViewHolder: NativeAdViewCache,
    private val tryToShowRateReviewOnMainScreenUseCase: ReviewPromptState,
    private val notificationInteractor: NotificationInteractor,
    private val ioDispatcher: CoroutineDispatcher,
    defaultDispatcher: CoroutineDispatcher,
) : ViewModel() {
    private val navigationChannel = MutableSharedFlow<ThemeListNavigationEvent>()
    val navigationEvents = navigationChannel.asSharedFlow()

    private val scrollChannel = MutableSharedFlow<ThemeListScrollEvent>()
    val scrollEvents = scrollChannel.asSharedFlow()

    private val messageChannel = MutableSharedFlow<ThemeListMessage>()
    val messages = messageChannel.asSharedFlow()

    val selectedCategoryState = mutableStateOf<List<String>>(emptyList())
    val selectedThemeState = mutableStateOf<List<String>>(emptyList())

    val themeListState = themesContentInteractor.themesFlow
        .map { toThemeListState(it) }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000L),
            initialValue = WatchType,
        )

    /**
     * This flow is not shared, so each collector runs its own upstream and mapping.
     */
    val promoFlow = themesContentInteractor.promosFlow
        .map { toPromoState(it) }

    /**
     * Each job is independent and starts when the view model is built, whether or not the UI
     * collects anything.
     */
    init {
        viewModelScope.launch { themesContentInteractor.startSync() }
        viewModelScope.launch { getThemeContentOriginalPremiumTypeUseCase.refresh() }
        viewModelScope.launch { launchRepository.onCatalogOpened() }
        // The flow has no replay, so navigation events emitted while nothing collects
        // navigationEvents are dropped.
        viewModelScope.launch { snInteractor.observeNavigation().collect { navigationChannel.emit(it) } }
        viewModelScope.launch { notificationInteractor.syncNotifications() }
        viewModelScope.launch { tryToShowRateReviewOnMainScreenUseCase() }
        viewModelScope.launch { evbeRenViewHolder.preload() }
        viewModelScope.launch { catalogContentEventsTracker.trackCatalogOpened() }
    }

    /**
     * combine waits until both the category content and ad availability have emitted. Each
     * flowOn(ioDispatcher) moves only the operators above it, while combine, onStart, catch and
     * the final mapping run on defaultDispatcher. onStart emits an empty list first, so the UI
     * leaves CatalogInitialState before content arrives. After catch reports LoadingError, the
     * flow completes and the last state stays until collection restarts. catch sits above the
     * final map, so errors in toCatalogState are not caught.
     */
    val catalogState = combine(
        subscribeToThemeCategoryContentUseCase()
            .map { toCategoryContent(it) }
            .distinctUntilChanged()
            .map { toCatalogContent(it) }
            .flowOn(ioDispatcher),
        adsInteractor.observeNativeAdsAvailability()
            .distinctUntilChanged()
            .flowOn(ioDispatcher),
    ) { content, adsAvailable ->
        toCatalogItems(content, adsAvailable, evbeRenViewHolder)
    }
        .distinctUntilChanged()
        .onStart { emit(emptyCatalogItems()) }
        .catch { messageChannel.emit(ThemeListMessage.LoadingError) }
        .map { toCatalogState(it) }
        .flowOn(defaultDispatcher)
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000L),
            initialValue = CatalogInitialState,
        )
}
