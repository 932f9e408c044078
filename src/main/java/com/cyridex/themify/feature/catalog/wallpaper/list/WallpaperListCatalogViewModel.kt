/*
 * Builds the wallpaper catalog screen state from the catalog store, narrowed by the selected
 * filters and the selected category position. Filter and position changes are combined,
 * deduplicated and debounced, then paired with the store's catalog flow and mapped to list items
 * on ioDispatcher. Alongside this, each WallpaperCatalogContentUiState from the store goes through
 * loadItems, which keeps the last contents and previews per wallpaper type and signals loading and
 * refresh when they change. Construction also starts catalog sync and the banner and ad refreshes.
 */
package com.cyridex.themify.feature.catalog.wallpaper.list

import app.ads.config.AdLoaderHolder as AdsInteractor
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import catalogcontent.CatalogContent
import app.ads.state.ContentPreview
import catalogstate.WallpaperCatalogContentUiState
import content.toWallpaperType
import dagger.hilt.android.lifecycle.HiltViewModel
import app.fenvelix.BannerLifecycleListener as SnInteractor
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import nativead.NativeAdViewCache as EvbeRenViewHolder
import app.resources.ResourceProvider as ResourcePickUp
import app.catalog.CatalogStore as WallpapersContentInteractor
import app.catalog.content.NoneContentState
import app.catalog.list.launchCatalogSync
import app.catalog.content.UiState
import wallpaperui.WallpaperType
import app.catalog.content.WallpaperTypeTitle
import app.catalog.content.NoneContentState.INSTANCE as NoneContentState

@HiltViewModel
class WallpaperListCatalogViewModel @Inject constructor(
    internal val wallpapersContentInteractor: WallpapersContentInteractor,
    private val resourcePickUp: ResourcePickUp,
    internal val snInteractor: SnInteractor,
    internal val adsInteractor: AdsInteractor,
    private val evbeRenViewHolder: EvbeRenViewHolder,
    @IODispatcher private val ioDispatcher: CoroutineDispatcher,
) : ViewModel() {

    /**
     * These event flows have no replay or buffer. An emit with no subscriber returns at once and
     * the value is lost, while with subscribers it suspends until each has taken it.
     */
    internal val categoriesEvents = MutableSharedFlow<CategoryItem>()
    private val categoriesEventsFlow = categoriesEvents.asSharedFlow()
    internal val loadingEvents = MutableSharedFlow<Boolean>()
    private val loadingEventsFlow = loadingEvents.asSharedFlow()
    internal val refreshEvents = MutableSharedFlow<Boolean>()
    private val refreshEventsFlow = refreshEvents.asSharedFlow()

    // One title per wallpaper type, resolved from its string resource
    private val tabs = mutableStateOf(
        WallpaperType.values().map { type ->
            WallpaperTypeTitle(resourcePickUp.getString(type.titleResId))
        },
    )

    // Last loaded contents and filters, kept per wallpaper type
    private val itemsByKey = mutableStateOf(emptyMap<WallpaperType, List<CatalogContent>>())
    private val filtersByKey = mutableStateOf(emptyMap<WallpaperType, List<ContentPreview>>())

    /**
     * Reads NoneContentState until the store's events flow first emits; upstream stops 5 s after
     * the last collector leaves.
     */
    private val wallpaperItems = wallpapersContentInteractor.eventsFlow
        .map { event -> event.toContentState() }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            NoneContentState,
        )

    /**
     * Not shared: each collector runs its own mapping over premiumEventsFlow.
     */
    val adsFlow = wallpapersContentInteractor.premiumEventsFlow
        .map { event -> event.contentPremiumState }

    internal val selectedFilters = MutableStateFlow(emptyList<ContentPreview>())

    /**
     * Handed as cashedItems to every toWallpaperCatalogItems call in uiState, so its entries
     * outlive single emissions; iteration follows insertion order.
     */
    internal val cache = LinkedHashMap<CategoryItem, FeedCatalogContentItem>()

    /**
     * replay = 1 lets tryEmit in init store position 0 before any subscriber exists, and hands the
     * latest position to combine when it starts collecting.
     */
    private val categorySelectionEvents = MutableSharedFlow<Int>(replay = 1)

    val uiState: StateFlow<UiState>

    init {
        // The first position is there from the start (the screen's first selection), so the
        // catalog shows once it is loaded.
        categorySelectionEvents.tryEmit(0)
        // combine emits only once both sources have a value. debounce then passes a pair only
        // after 250 ms with no newer one; for example, filter changes at 0 ms and 100 ms yield
        // only the second pair, at about 350 ms.
        val filtersFlow = combine(
            selectedFilters,
            categorySelectionEvents,
        ) { filters, selectedPosition -> filters to selectedPosition }
            .distinctUntilChanged()
            .debounce(250)

        viewModelScope.launch {
            wallpapersContentInteractor.catalogFlow
                .filterIsInstance<WallpaperCatalogContentUiState>()
                .collect { catalogUiState -> loadItems(catalogUiState) }
        }
        // The StateFlow delivers its current empty list first, so a chips item and loading=false
        // are emitted before any filter is chosen.
        viewModelScope.launch {
            selectedFilters.collect { filters ->
                categoriesEvents.emit(
                    CategoryItem(
                        type = CategoryViewHolderType.CHIPS,
                        payload = filters,
                    ),
                )
                loadingEvents.emit(false)
            }
        }
        // The catalogs are synced from the CDN in the store's own scope (both tabs at once).
        viewModelScope.launch { launchCatalogSync(this@WallpaperListCatalogViewModel) }
        viewModelScope.launch {
            snInteractor.refresh()
        }
        viewModelScope.launch {
            adsInteractor.refresh()
        }

        // Only the filter list reaches filterWallpaperSelectedBy; the position only lets a new
        // pair through distinctUntilChanged. tabs.value is read when a catalog arrives, so a tabs
        // change alone triggers no emission. onStart makes the first UiState carry an empty list.
        uiState = filtersFlow
            .combine(wallpapersContentInteractor.catalogFlow) { filters, content -> filters to content }
            .distinctUntilChanged()
            .map { (filters, content) -> content.filterWallpaperSelectedBy(filters.first) }
            .distinctUntilChangedBy { catalog -> catalog to tabs.value }
            .map { catalog ->
                catalog.toWallpaperCatalogItems(
                    fillerItemToTheCellAsLast = evbeRenViewHolder.view,
                    cashedItems = cache,
                )
            }
            .onStart { emit(emptyList()) }
            .map { items -> UiState(items = items) }
            .flowOn(ioDispatcher)
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5000),
                initialValue = UiState(),
            )
    }

    /**
     * Content counts as unchanged only when both stored lists for the type are non-empty and equal
     * to the new ones. For example, the first load for a type finds nothing stored and emits
     * loading and refresh, while an identical second load emits neither. The new values are stored
     * in every case.
     */
    suspend fun loadItems(catalogUiState: WallpaperCatalogContentUiState) {
        val catalog = catalogUiState.wallpaperCatalog.catalog.contents
        val contentPreviews = catalog
            .map { it.contentPreview }
            .filterNotNull()

        val type = catalogUiState.wallpaperCatalog.type.toWallpaperType()

        val currentItems = itemsByKey.value[type].orEmpty()
        val currentContentPreviews = filtersByKey.value[type].orEmpty()
        val isSameContent = when {
            currentItems.isEmpty() -> false
            currentContentPreviews.isEmpty() -> false
            currentItems != catalog -> false
            contentPreviews.size != currentContentPreviews.size -> false
            contentPreviews != currentContentPreviews -> false
            else -> true
        }

        if (!isSameContent) {
            loadingEvents.emit(true)
            refreshEvents.emit(true)
        }

        // A fresh map is assigned instead of mutating in place, so the state holder sees a new
        // value.
        itemsByKey.value = itemsByKey.value
            .toMutableMap()
            .apply { put(type, catalogUiState.wallpaperCatalog.catalog.contents) }
        filtersByKey.value = filtersByKey.value
            .toMutableMap()
            .apply { put(type, contentPreviews) }
    }
}
