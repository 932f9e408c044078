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
import app.ads.config.AdLoaderHolder as AdsFacade
import app.notification2.NotificationInteractor
import app.fenvelix.BannerLifecycleListener
import repository.LaunchRepository
import app.catalog.SubscribeToThemeCategoryContentUseCase as SettingsRepository
import app.analytics.tracking.CatalogContentEventsTracker
import app.catalog.ui.CatalogInitialState
import app.catalog.ui.WatchType
import app.catalog.ui.AdRequest
import app.catalog.ui.CatalogUiItem as ThemeListNavigationEvent
import app.catalog.ui.CatalogUiModel
import app.catalog.ui.ContentElement
import app.catalog.ui.ContentPreviewUiModel
import app.catalog.ui.ContentCatalogUIModel
import app.catalog.ui.ContentUiModel
import app.catalog.ui.EvbeRenAdFakeUiModel
import app.catalog.ui.EvbeRenAdRealUiModel
import app.ads7.AdState
import app.catalog.ui.Render
import app.catalog.content.ContentBlockedUiModel
import app.ads.state.Catalog
import app.ads.state.ContentPreview
import app.ads.state.PremiumRewardedState
import app.ads.state.RewardedState
import app.flow7.CatalogItemsUpdater
import app.flow7.RefreshPremiumStatusCoroutine
import app.flow7.StartSyncJobCoroutine
import app.flow7.collectThemeSync
import app.flow7.collectThemes
import app.flow7.loadCatalog
import com.cyridex.themify.feature.catalog.wallpaper.list.model.ContentCatalogIdUiModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onEach
import app.review.prompt.ReviewPromptState
import app.ads.state.PremiumRewardedState.INSTANCE as PremiumRewardedState
import app.ads.state.RewardedState.INSTANCE as RewardedState

class ThemeListCatalogViewModel(
    internal val themesContentInteractor: ThemeContentSyncer,
    internal val catalogContentEventsTracker: CatalogContentEventsTracker,
    subscribeToThemeCategoryContentUseCase: SettingsRepository,
    internal val getThemeContentOriginalPremiumTypeUseCase: ContentLoader,
    internal val launchRepository: LaunchRepository,
    internal val snInteractor: BannerLifecycleListener,
    internal val adsInteractor: AdsFacade,
    private val evbeRenViewHolder: NativeAdViewCache,
    internal val tryToShowRateReviewUseCase: ReviewPromptState,
    internal val notificationInteractor: NotificationInteractor,
    defaultDispatcher: CoroutineDispatcher,
    internal val ioDispatcher: CoroutineDispatcher,
) : ViewModel() {
    private val navigationChannel = MutableSharedFlow<ThemeListNavigationEvent>()
    /** The navigation requests, under the name the collectors emit to. */
    internal val categoryChannel get() = navigationChannel
    val navigationEvents = navigationChannel.asSharedFlow()

    private val scrollChannel = MutableSharedFlow<ThemeListScrollEvent>()
    val scrollEvents = scrollChannel.asSharedFlow()

    private val messageChannel = MutableSharedFlow<ThemeListMessage>()
    val messages = messageChannel.asSharedFlow()

    val selectedCategoryState = mutableStateOf<List<String>>(emptyList())
    val selectedThemeState = mutableStateOf<List<String>>(emptyList())

    /**
     * True once the catalog content changed (CatalogItemsUpdater), false after the screen showed
     * it. contentChannel is the same flow under the name the reset action uses.
     */
    internal val _premiumCategoriesCountFromDB = MutableStateFlow(false)
    internal val contentChannel get() = _premiumCategoriesCountFromDB
    val isLoading: StateFlow<Boolean> = _premiumCategoriesCountFromDB

    /** True when the list should scroll back to its start; the screen clears it when done. */
    internal val _resetSelection = MutableStateFlow(false)
    val isRefreshing: StateFlow<Boolean> = _resetSelection

    val themeListState = themesContentInteractor.themeSyncFinishedEvents
        .map { toThemeListState(it) }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000L),
            initialValue = WatchType,
        )

    /**
     * This flow is not shared, so each collector runs its own upstream and mapping.
     */
    val promoFlow = themesContentInteractor.themeSyncEvents
        .map { toPromoState(it) }

    /**
     * Each job is independent and starts when the view model is built, whether or not the UI
     * collects anything.
     */
    init {
        viewModelScope.launch { collectThemeSync() }
        viewModelScope.launch { collectThemes() }
        viewModelScope.launch { launchRepository.onCatalogOpened() }
        // The flow has no replay, so navigation events emitted while nothing collects
        // navigationEvents are dropped. The banner interactor's navigation comes through app.flow7
        // ThemeSetCollector and ThemeItemCollector.
        viewModelScope.launch { app.flow7.ThemeSetCollector(this@ThemeListCatalogViewModel)(this) }
        viewModelScope.launch { app.flow7.ThemeItemCollector(this@ThemeListCatalogViewModel)(this) }
        viewModelScope.launch { RefreshPremiumStatusCoroutine(this@ThemeListCatalogViewModel)() }
        viewModelScope.launch { StartSyncJobCoroutine(this@ThemeListCatalogViewModel)() }
        viewModelScope.launch { evbeRenViewHolder.preload() }
        viewModelScope.launch { loadCatalog() }
    }

    /**
     * combine waits until both the category content and ad availability have emitted. Each
     * flowOn(ioDispatcher) moves only the operators above it, while combine, onStart, catch and
     * the final mapping run on defaultDispatcher. onStart emits an empty list first, so the UI
     * leaves CatalogInitialState before content arrives. After catch reports LoadingError, the
     * flow completes and the last state stays until collection restarts. catch sits above the
     * final map, so errors in toCatalogState are not caught.
     */
    val catalogState: StateFlow<AdRequest> = combine(
        subscribeToThemeCategoryContentUseCase()
            .map { toCategoryContent(it) }
            .distinctUntilChanged()
            .map { toCatalogContent(it) }
            .flowOn(ioDispatcher),
        adsInteractor.observeThemesNativeAds()
            .distinctUntilChanged()
            .flowOn(ioDispatcher),
    ) { content, adsAvailable ->
        toCatalogItems(content, adsAvailable, evbeRenViewHolder)
    }
        .distinctUntilChanged()
        .onEach { CatalogItemsUpdater(this)(it) }
        .onStart { emit(emptyCatalogItems()) }
        .catch { messageChannel.emit(ThemeListMessage.LoadingError) }
        .map { toCatalogState(it) }
        .flowOn(defaultDispatcher)
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000L),
            initialValue = CatalogInitialState,
        )

    /** The catalog screen's state, under the name the screen reads. */
    val uiState: StateFlow<AdRequest> get() = catalogState
}

/** The theme sync state: active while a sync runs, idle after it; [WatchType] before either. */
private fun toThemeListState(event: Any): Any = event

/** A theme sync result, passed on as it is. */
private fun <T> toPromoState(result: T): T = result

/** Keeps the categories that have at least one preview. */
private fun toCategoryContent(catalog: Catalog): Catalog =
    catalog.copy(content = catalog.content.filter { it.content.contentPreview.isNotEmpty() })

/** One list element per category with its previews, keyed by the category id. */
private fun toCatalogContent(catalog: Catalog): CatalogUiModel =
    CatalogUiModel(
        isNeedToShowThemeId = catalog.isNeedToShowThemeIdOnPreview,
        elements = catalog.content.map { byCategory ->
            val category = byCategory.content.category
            ContentUiModel(
                elementKey = category.id.value,
                category = ContentCatalogUIModel(
                    ContentCatalogIdUiModel.CategoryId(category.id.value),
                    ContentCatalogIdUiModel.CategoryName(category.name.value),
                ),
                previews = byCategory.content.contentPreview.map { it.toPreviewUiModel() }.toImmutableList(),
            )
        }.toImmutableList(),
    )

private fun ContentPreview.toPreviewUiModel(): ContentPreviewUiModel =
    ContentPreviewUiModel(
        id = id,
        image = image,
        contentBlocked = ContentBlockedUiModel(
            premium.original == RewardedState || premium.original == PremiumRewardedState,
            premium.isBlocked,
        ),
        iconCount = iconsCount,
    )

/**
 * The catalog's elements with the themes tab's native ad slots (its positions come from
 * `native_ad_tab_themes`) laid in: the slot at position p follows the p-th category (the last one
 * when there are fewer). A loaded slot shows its ad view from the ad view cache; any other shows
 * its load state (PreloadNextAdAction starts the load of such a slot as it comes into view). An
 * empty catalog (its content not loaded yet) gets no slot: the list would lay the slot out alone
 * and keep it first once the categories come in, scrolled past the first category.
 */
private fun toCatalogItems(
    content: CatalogUiModel,
    nativeAds: List<AdState>,
    evbeRenViewHolder: NativeAdViewCache,
): CatalogUiModel {
    if (nativeAds.isEmpty() || content.elements.isEmpty()) return content
    val elements = ArrayList<ContentElement>(content.elements)
    // Placed from the last position down, so each index counts categories only.
    nativeAds.sortedByDescending { it.id.position }.forEach { slot ->
        elements.add(minOf(slot.id.position, content.elements.size), slot.toElement(evbeRenViewHolder))
    }
    return content.copy(elements = elements.toImmutableList())
}

/** The list element of a native ad slot in state [this]. */
private fun AdState.toElement(evbeRenViewHolder: NativeAdViewCache): ContentElement {
    val key = "native_ad_${id.position}"
    return when (this) {
        is app.ads7.Loaded -> EvbeRenAdRealUiModel(key, evbeRenViewHolder.getAdView(id))
        is app.ads7.Loading -> EvbeRenAdFakeUiModel(key, id, app.loadstate.Loading.INSTANCE)
        is app.ads7.Retry -> EvbeRenAdFakeUiModel(key, id, app.loadstate.Retry(retryCount))
        is app.ads7.LoadedFailed -> EvbeRenAdFakeUiModel(key, id, app.loadstate.LoadedFailed(retryCount))
        else -> EvbeRenAdFakeUiModel(key, id, app.loadstate.LoadingPreparation.INSTANCE)
    }
}

/** The catalog with no elements, shown until the first content arrives. */
private fun emptyCatalogItems(): CatalogUiModel = CatalogUiModel(false, persistentListOf())

private fun toCatalogState(model: CatalogUiModel): AdRequest = Render(model)

/** Messages the catalog screen shows once. */
sealed interface ThemeListMessage {
    /** The catalog could not be loaded. */
    data object LoadingError : ThemeListMessage
}

/** A request to move the theme list. */
sealed interface ThemeListScrollEvent {
    /** Scroll back to the first element. */
    data object ScrollToTop : ThemeListScrollEvent
}
