/*
 * Holds the catalog screen's shared state: a coroutine scope on the given IO dispatcher, two hot
 * event streams, the selected tab and one combined screen-model flow. The sync use cases are
 * exposed as properties so CatalogSyncCoroutine can run a sync and emit into events and
 * premiumEvents. catalogFlow joins wallpaper categories, live wallpaper categories, catalogState
 * and two native ad holders into a CatalogScreenModel. The flow is cold, so it does its work only
 * while collected.
 */
package app.catalog

import app.ads.config.AdLoaderHolder
import app.analytics.tracking.CatalogContentEventsTracker
import app.catalog.event.CatalogScreenEvent
import app.catalog.event.PremiumEvent
import app.catalog.livewallpapers.LiveContentSyncUseCase
import app.catalog.wallpapers.ContentSyncUseCase
import app.catalog.wallpapers.SubscribeToWallpapersCategoryContentUseCase as ControllerHolder
import app.catalog.livewallpapers.SubscribeToLiveWallpapersCategoryContentUseCase as DataHolder
import app.content.SyncContentUseCase
import app.localization.LocalizationFetcher
import app.premium.FirebaseTokenListener
import repository.ContentRepository
import repository.DebugRepository
import app.wallpaper.flow.ContentLoader
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import app.catalog.CatalogMessage as CatalogScreenState
import app.catalog.HideLoadingMessage.INSTANCE as WallpapersTab

/**
 * Store ответственный за загрузку экрана каталога
 * Не содержит зависимостей от UI, вся необходимая загрузка происходит через UseCase
 */
class CatalogStore(
    internal val debugRepository: DebugRepository,
    internal val contentRepository: ContentRepository,
    internal val catalogContentEventsTracker: CatalogContentEventsTracker,
    internal val adsInteractor: AdLoaderHolder,
    val loadAndUpdateWallpapersContentCatalogWithPreviewsUseCase: ContentSyncUseCase,
    val loadAndUpdateLiveWallpapersContentCatalogWithPreviewsUseCase: LiveContentSyncUseCase,
    val getWallpapersContentOriginalPremiumTypeUseCase: ContentLoader,
    val getLiveWallpapersContentOriginalPremiumTypeUseCase: FirebaseTokenListener,
    subscribeToWallpapersCategoryContentUseCase: ControllerHolder,
    subscribeToLiveWallpapersCategoryContentUseCase: DataHolder,
    internal val loadAndSaveMetaWithLocalizationUseCase: SyncContentUseCase,
    val loadAndSaveLocalizationContentWithoutCheckMetaUseCase: LocalizationFetcher,
    ioDispatcher: CoroutineDispatcher,
) {
    /**
     * SupervisorJob keeps one failed child from cancelling the scope or its other children;
     * nothing in this class launches into the scope.
     */
    internal val scope = CoroutineScope(SupervisorJob() + ioDispatcher)
    /**
     * With no replay or buffer, emit suspends until current collectors take the event, and an
     * event emitted while no one collects is dropped; CatalogSyncCoroutine emits each sync's
     * catalog event here.
     */
    val events = MutableSharedFlow<CatalogScreenEvent>()
    val eventsFlow = events.asSharedFlow()
    /** The sync's events, under the name the category screens read them by (each one refreshes them). */
    val contentUpdates get() = eventsFlow
    /**
     * Receives ActiveState when a sync starts and IdleState once its loads finish, under the same
     * no-replay rule as events.
     */
    val premiumEvents = MutableSharedFlow<PremiumEvent>()
    val premiumEventsFlow = premiumEvents.asSharedFlow()

    /**
     * Starts on WallpapersTab; CatalogSyncCoroutine reads it after both loads finish to pick which
     * result to report.
     */
    val catalogState = MutableStateFlow<CatalogScreenState>(WallpapersTab)
    /**
     * combine waits until each of its five sources has emitted once, then builds a new
     * CatalogContent whenever any source emits, reusing the latest values of the others. For
     * example, a change of catalogState alone rebuilds the content with the same category and ad
     * states. debugEntryVisible follows whether the latest apiKey is non-empty. flowOn runs this
     * upstream work on ioDispatcher, and the last distinctUntilChanged drops a model equal to the
     * previous one.
     */
    val catalogFlow: Flow<CatalogScreenModel> = combine(
        // Wallpaper categories with the ads state, joined with the debug settings
        combine(
            subscribeToWallpapersCategoryContentUseCase.wallpapersContentUseCase.let { useCase ->
                combine(
                    useCase.contentRepository.wallpapersFlow(),
                    useCase.categoriesRepository.categoriesFlow,
                    useCase.adsInteractor.adsStateFlow().distinctUntilChanged(),
                ) { wallpapers, categories, adsState ->
                    useCase.toCategoryContent(wallpapers, categories, adsState)
                }
            },
            subscribeToWallpapersCategoryContentUseCase.debugRepository.apiKeyFlow(),
        ) { wallpaperCategoriesState, apiKey ->
            wallpaperCategoriesState.copy(debugEntryVisible = apiKey.isNotEmpty())
        },
        subscribeToLiveWallpapersCategoryContentUseCase.createFlow(),
        catalogState,
        adsInteractor.getNativeAdHolder().distinctUntilChanged(),
        adsInteractor.getNativeAdsListHolder().distinctUntilChanged(),
    ) { wallpaperCategoriesState, liveWallpaperCategoriesState, screenState, nativeAdState, nativeAdsListState ->
        CatalogContent(
            wallpaperCategoriesState = wallpaperCategoriesState,
            liveWallpaperCategoriesState = liveWallpaperCategoriesState,
            screenState = screenState,
            nativeAdState = nativeAdState,
            nativeAdsListState = nativeAdsListState,
        )
    }.map { content ->
        CatalogScreenModel(content)
    }.distinctUntilChanged().flowOn(ioDispatcher)
}
