/*
 * Drives the theme details screen. The category id and preview id are read from the saved state,
 * and they must both be there. Those ids feed a preview flow that becomes `uiState`: first
 * `Loading`, then a `Render` of each distinct UI model. Compose-observable fields hold the
 * selected page, the premium overlay and the loading and refreshing flags. `onSelectedPageChanged`
 * writes the page index back to the saved state so the selection survives recreation.
 * `onApplyClick` only hands the selected item to `installTheme` when it is available, and passes
 * `reloadPreview` as the success callback.
 */
package com.cyridex.themify.feature.details.theme

import app.ads.config.AdLoaderHolder as AdsInteractor
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ads.state.ContentId
import app.ads.state.ContentPreviewId
import app.billing.session.CategoryId
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import dispatch.AppStore as LauncherInteractor
import amplitude.AmplitudeHolder as LauncherEventsTracker
import notification.NotificationScheduler as NotificationInteractor
import app.wallpaper.flow.ContentLoader as PremiumTypeUseCase
import app.launcher2.LauncherHolder as GetContentPreviewByCategoryUseCase
import repository.BillingRepository as BillingRepo
import repository.LaunchRepository
import app.resources.ResourceProvider as ResourcePickUp
import app.review.prompt.ReviewPromptManager as TryToShowRateReviewUseCase
import ads.reward.AdType
import ads.reward.RewardedContent
import app.fenvelix.BannerLifecycleListener as SnInteractor
import app.syvifen.ThemeInstaller as InstallThemeByIdUseCase
import themeaccess.ThemeAccessChecker as DetailsThemeEventsTracker
import app.theme.args.ThemeDetailsArgs
import app.preview.DetailsPreviewUiModel as ContentPreviewUiModel
import app.state2.DoNotShowPremiumContent
import app.state2.Loading
import app.state2.ShowPremiumContent
import app.ads.state.RewardedState
import themestate.Render
import app.preview.RenderState
import timber.log.Timber
import app.state2.DoNotShowPremiumContent.INSTANCE as DoNotShowPremiumContent
import app.state2.Loading.INSTANCE as Loading

class ThemeDetailsViewModel(
    internal val savedStateHandle: SavedStateHandle,
    getThemeContentPreviewByCategoryUseCase: GetContentPreviewByCategoryUseCase,
    internal val installThemeByIdUseCase: InstallThemeByIdUseCase,
    internal val billingRepository: BillingRepo,
    internal val detailsThemeEventsTracker: DetailsThemeEventsTracker,
    internal val getThemeContentOriginalPremiumTypeUseCase: PremiumTypeUseCase,
    internal val adsInteractor: AdsInteractor,
    internal val launchRepository: LaunchRepository,
    internal val snInteractor: SnInteractor,
    private val launcherEventsTracker: LauncherEventsTracker,
    private val resourcePickUp: ResourcePickUp,
    internal val tryToShowRateReviewUseCase: TryToShowRateReviewUseCase,
    internal val launcherInteractor: LauncherInteractor,
    internal val notificationInteractor: NotificationInteractor,
) : ViewModel() {

    /**
     * Built eagerly during construction, so if either argument is absent, `checkNotNull` throws
     * `IllegalStateException` and the ViewModel cannot be created.
     */
    internal val contentKey =
        ThemeDetailsArgs(
            categoryIdParam = checkNotNull(savedStateHandle.get<String>("contentCategoryIdArg")),
            themeIdParam = checkNotNull(savedStateHandle.get<String>("contentPreviewIdArg")),
        )

    /**
     * Has no replay and no buffer, so a value emitted while nobody collects `previewPagesFlow` is
     * lost.
     */
    internal val previewPagesChannel = MutableSharedFlow<Any>()
    val previewPagesFlow = previewPagesChannel.asSharedFlow()
    internal val selectedPageChannel = MutableSharedFlow<Any>()
    val selectedPageFlow = selectedPageChannel.asSharedFlow()

    /**
     * Restored from the same saved-state key that `onSelectedPageChanged` writes, with a default
     * of 0. The setter is private, so outside code changes the page only through
     * `onSelectedPageChanged`.
     */
    var selectedPage by mutableStateOf<Int>(savedStateHandle.get<Int>("SAVED_CURRENT_SELECTED_PAGE") ?: 0)
        private set
    var previewState by mutableStateOf<RenderState>(DoNotShowPremiumContent)
    var isLoading by mutableStateOf(value = false)

    /**
     * `distinctUntilChanged` stops an equal UI model from producing a new `Render`. `catch`
     * swallows an upstream failure and clears `isLoading`, so `uiState` keeps its last value.
     * `WhileSubscribed(5_000)` keeps the upstream running for five seconds after the last
     * collector leaves, for example across a rotation.
     */
    val uiState: StateFlow<RenderState> =
        getThemeContentPreviewByCategoryUseCase(contentKey.categoryValue, contentKey.themeValue)
            .map { it.toUiModel() }
            .distinctUntilChanged()
            .map<ContentPreviewUiModel, RenderState> { Render(it) }
            .onStart { emit(Loading) }
            .catch { isLoading = false }
            .map { it }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), Loading)

    var isRefreshing by mutableStateOf(value = false)
    /**
     * With `replay = 1`, a collector that subscribes after an action was emitted still receives
     * the most recent one.
     */
    internal val actionChannel = MutableSharedFlow<Any>(replay = 1)
    val actionFlow = actionChannel.asSharedFlow()

    /**
     * Launches seven concurrent coroutines in `viewModelScope`; they are all cancelled when the
     * ViewModel is cleared.
     */
    init {
        viewModelScope.launch { ThemeDetailsRefreshCoroutine() }

        viewModelScope.launch { ThemeDetailsCollectCoroutine() }

        viewModelScope.launch { ObserveThemeFlow() }

        viewModelScope.launch { ThemeDetailsStateCoroutine() }

        viewModelScope.launch { ObserveThemeUpdates() }

        viewModelScope.launch { ThemeDetailsSubscriptionCoroutine() }

        viewModelScope.launch { ThemeDetailsEventsCoroutine() }
    }

    fun refresh() {
        viewModelScope.launch { ThemeDetailsEmitCoroutine() }
    }

    /**
     * The user settled on page [index] of the pager (as app.theme.details.SelectCurrentPage does):
     * a page other than the saved one reports its theme as viewed, the saved one ends the refresh;
     * the page is kept in the saved state and selected, and the premium overlay and isLoading
     * follow its access.
     */
    fun onSelectedPageChanged(index: Int) {
        // While `uiState` is not a `Render`, or if `index` is out of range, `getOrNull` yields
        // null and the method returns before changing any state.
        val page = (uiState.value as? Render)?.detailsPreview?.preview?.getOrNull(index) ?: return
        // This check has to come before the saved index is overwritten below. Selecting the page
        // that is already saved therefore logs no view and only ends the refresh.
        if (savedStateHandle.get<Int>("SAVED_CURRENT_SELECTED_PAGE") == index) {
            isRefreshing = false
        } else {
            viewModelScope.launch { logThemeViewed(page.id) }
        }
        savedStateHandle["SAVED_CURRENT_SELECTED_PAGE"] = index
        selectedPage = index
        previewState = if (page.premium.isBlocked) ShowPremiumContent.INSTANCE else DoNotShowPremiumContent
        // For example, a page whose original premium state is `RewardedState.INSTANCE` sets
        // `isLoading` to true, and any other state sets it to false.
        isLoading = page.premium.original == RewardedState.INSTANCE
    }

    /**
     * Returns at once; the work runs in `viewModelScope` and is cancelled with it. `onSuccess` is
     * a suspend function, so it runs inside that coroutine.
     */
    internal fun installTheme(
        contentId: String, onSuccess: suspend () -> Unit
    ) {
        Timber.d("installTheme")
        viewModelScope.launch { ThemeDetailsActionCoroutine(contentId, onSuccess) }
    }

    fun reloadPreview() {
        viewModelScope.launch { ThemeDetailsLoadCoroutine() }
    }

    // Installs the currently selected theme when it is available to the user.
    fun onApplyClick() {
        val uiState = uiState.value
        if (uiState is Render) {
            // `selectedPage` indexes `items` directly, so it has to stay within that list.
            val contentId = uiState.detailsPreview.items[selectedPage].id
            // If the item is not available, nothing changes: `previewState` keeps its value and no
            // install starts.
            if (uiState.detailsPreview.items[selectedPage].premium.type.isAvailable()) {
                previewState = DoNotShowPremiumContent
                installTheme(contentId) { reloadPreview() }
            }
        }
    }

    /**
     * For example, `buildThemeEvent("x")` in category "c" yields placement `THEMES` with
     * `ContentId(ContentPreviewId("x"), CategoryId("c"))`.
     */
    fun buildThemeEvent(
        result: String
    ): RewardedContent =
        RewardedContent(
            placement = AdType.THEMES,
            contentId = ContentId(ContentPreviewId(result), CategoryId(contentKey.categoryValue)),
        )
}
