/*
 * Exposes the theme list for one category as a StateFlow of UI state, built from the category
 * subscription keyed by the categoryId navigation argument. The state is ThemeCategoryLoadingState
 * until content arrives, and again whenever the subscription yields a failure or a null category.
 * Construction also starts banner and ad refreshes in the ViewModel scope.
 */
package com.cyridex.themify.feature.catalog.theme.list.category

import app.ads.config.AdLoaderHolder as AdsInteractor
import app.analytics.tracking.CatalogContentEventsTracker
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import content.SubscribeToCategoryContentByNameUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import app.fenvelix.BannerLifecycleListener as SnInteractor
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.wallpaper.flow.ContentLoader as GetThemeContentOriginalPremiumTypeUseCase
import themecategory.ThemeCategoryLoadingState

@HiltViewModel
internal class ThemeListCategoryCatalogViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    subscribeToCategoryContentByNameUseCase: SubscribeToCategoryContentByNameUseCase,
    internal val catalogContentEventsTracker: CatalogContentEventsTracker,
    internal val getThemeContentOriginalPremiumTypeUseCase: GetThemeContentOriginalPremiumTypeUseCase,
    internal val snInteractor: SnInteractor,
    internal val adsInteractor: AdsInteractor,
    @IODispatcher ioDispatcher: CoroutineDispatcher,
) : ViewModel() {

    private val _events = MutableSharedFlow<Event>()
    val events: SharedFlow<Event> = _events.asSharedFlow()

    val state: StateFlow<UiState>

    init {
        // checkNotNull throws IllegalStateException when the argument is absent, so the ViewModel
        // cannot be built without it.
        val categoryId: String = checkNotNull(savedStateHandle["categoryId"])
        // The name argument must be present, although the content is looked up by id only.
        val categoryName: String = checkNotNull(savedStateHandle["categoryName"])

        // getOrNull turns failures into null, and repeats of the same category are dropped before
        // mapping. The leading null from onStart, and any later null, map to
        // ThemeCategoryLoadingState. For example, a failed result after a loaded one switches the
        // screen back to loading. Upstream work runs on ioDispatcher and stops 5 s after the last
        // collector leaves.
        state =
            subscribeToCategoryContentByNameUseCase(categoryId)
                .map { result -> result.getOrNull() }
                .distinctUntilChanged()
                .map { category -> category?.toState() }
                .onStart { emit(null) }
                .map { state -> state ?: ThemeCategoryLoadingState }
                .flowOn(ioDispatcher)
                .stateIn(
                    scope = viewModelScope,
                    started = SharingStarted.WhileSubscribed(stopTimeoutMillis = 5000),
                    initialValue = ThemeCategoryLoadingState,
                )

        // Each refresh runs in its own coroutine, so one suspending does not hold back the other.
        viewModelScope.launch {
            snInteractor.refresh()
        }
        viewModelScope.launch {
            adsInteractor.refresh()
        }
    }
}
