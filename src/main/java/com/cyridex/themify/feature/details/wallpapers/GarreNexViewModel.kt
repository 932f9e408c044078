/*
 * Drives the wallpaper details screen. The category and preview ids come lazily from the saved
 * state and feed a preview flow that becomes `uiState`: first `PreviewLoading`, then a `Render`
 * per distinct UI model. Compose state holds the selected page, the dialog flag, a pending
 * setting, the loading state and the installing flag. `onInstallClick` does not install directly;
 * it resets `loadingState` and emits `InstallEffect` on `effectChannel` for the screen to act on.
 * `getWallpapersContentOriginalPremiumType` resolves a wallpaper's premium type within the current
 * category.
 */
package com.cyridex.themify.feature.details.wallpapers

import app.ads.config.AdLoaderHolder as AdsInteractor
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ads.state.ContentId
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
import notification.NotificationScheduler as NotificationInteractor
import app.wallpaper.flow.ContentLoader as PremiumTypeUseCase
import app.launcher2.LauncherHolder as GetContentPreviewByCategoryUseCase
import repository.BillingRepository as BillingRepo
import repository.LaunchRepository
import app.review.prompt.ReviewPromptManager as TryToShowRateReviewUseCase
import app.fenvelix.BannerLifecycleListener as SnInteractor
import app.wallpaper.LiveWallpapersLocalizationLoader as InstallWallpaperByIdUseCase
import app.wallpaper.ApplyWallpaperUseCase as SetupAndUpdateWallpaperUseCase
import app.analytics5.ContentEventTracker as DetailsWallpaperEventsTracker
import garrenex.GarreNexArgs
import app.preview.DetailsPreviewUiModel as ContentPreviewUiModel
import wallpaperstate.IdleState
import wallpaperstate.InstallEffect
import wallpaperstate.PreviewLoading
import wallpaperstate.Render
import app.preview.RenderState

class GarreNexViewModel(
    getWallpapersContentPreviewByCategoryUseCase: GetContentPreviewByCategoryUseCase,
    val savedStateHandle: SavedStateHandle,
    internal val launchRepository: LaunchRepository,
    internal val billingRepository: BillingRepo,
    internal val snInteractor: SnInteractor,
    internal val adsInteractor: AdsInteractor,
    internal val detailsWallpapersEventTracker: DetailsWallpaperEventsTracker,
    internal val installWallpaperByIdUseCase: InstallWallpaperByIdUseCase,
    private val getWallpapersContentOriginalPremiumTypeUseCase: PremiumTypeUseCase,
    internal val setupAndUpdateWallpaperUseCase: SetupAndUpdateWallpaperUseCase,
    internal val tryToShowRateReviewUseCase: TryToShowRateReviewUseCase,
    internal val notificationInteractor: NotificationInteractor,
) : ViewModel() {

    /**
     * `LazyThreadSafetyMode.NONE` adds no locking. The first read happens while `uiState` is
     * initialized during construction, so a missing argument still fails creation with
     * `IllegalStateException`.
     */
    val params: GarreNexArgs by lazy(LazyThreadSafetyMode.NONE) {
        GarreNexArgs(
            categoryValue = checkNotNull(savedStateHandle.get<String>("contentCategoryIdArg")),
            themeValue = checkNotNull(savedStateHandle.get<String>("contentPreviewIdArg")),
        )
    }

    /**
     * Restored from the saved-state key, defaulting to 0. Unlike the setter of `isDialogShown`,
     * this one is public.
     */
    var selectedPage by mutableStateOf<Int>(savedStateHandle.get<Int>("SAVED_CURRENT_SELECTED_PAGE") ?: 0)
    var isDialogShown by mutableStateOf(value = false)
        private set
    var pendingItem by mutableStateOf<app.settings.kind.SettingKind?>(null)

    /**
     * Reads `params`, which forces the lazy arguments. `catch` swallows an upstream failure and
     * clears `isDialogShown`, so `uiState` keeps its last value. The upstream stays active for
     * five seconds after the last subscriber leaves.
     */
    val uiState: StateFlow<RenderState> =
        getWallpapersContentPreviewByCategoryUseCase(params.categoryValue, params.themeValue)
            .map { it.toUiModel() }
            .distinctUntilChanged()
            .map<ContentPreviewUiModel, RenderState> { Render(it) }
            .onStart { emit(PreviewLoading) }
            .catch { isDialogShown = false }
            .map { it }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5_000),
                initialValue = PreviewLoading
            )

    internal val previewPagesChannel = MutableSharedFlow<Any>()
    val previewPagesFlow = previewPagesChannel.asSharedFlow()

    internal val relatedChannel = MutableSharedFlow<Any>()
    val relatedFlow = relatedChannel.asSharedFlow()

    /**
     * With `replay = 1`, a late subscriber receives the most recent action.
     */
    internal val actionChannel = MutableSharedFlow<Any>(replay = 1)
    val actionFlow = actionChannel.asSharedFlow()

    /**
     * With `replay = 1`, a collector that subscribes after an `InstallEffect` was emitted still
     * receives it.
     */
    internal val effectChannel = MutableSharedFlow<Any>(replay = 1)
    val effectFlow = effectChannel.asSharedFlow()

    var loadingState by mutableStateOf<Any>(IdleState)

    var isInstalling by mutableStateOf(value = false)

    /**
     * Launches seven concurrent coroutines in `viewModelScope`; they are cancelled when the
     * ViewModel is cleared.
     */
    init {
        viewModelScope.launch { InitialLoadCollector() }

        viewModelScope.launch { DispatchNCoroutine() }

        viewModelScope.launch { CollectFlowCoroutine() }

        viewModelScope.launch { ObserveWallpaperStateJob() }

        viewModelScope.launch { CollectWallpaperFlowJob() }

        viewModelScope.launch { SecondaryStateCollector() }

        viewModelScope.launch { UpdateStateCoroutine() }
    }

    fun refresh() {
        viewModelScope.launch { EmitInitialEvent() }
    }

    // Starts the install flow when the selected wallpaper is available to the user.
    suspend fun onInstallClick() {
        val uiState = uiState.value
        if (uiState is Render) {
            // `selectedPage` indexes `items` directly, so it has to stay within that list.
            val isAvailable = uiState.detailsPreview.items[selectedPage].premium.type.isAvailable()
            if (isAvailable) {
                loadingState = IdleState
                effectChannel.emit(InstallEffect)
            }
        }
    }

    /** The analytics premium type of wallpaper [wallpapersId] of this category, as first published. */
    internal suspend fun getWallpapersContentOriginalPremiumType(wallpapersId: String) =
        getWallpapersContentOriginalPremiumTypeUseCase(wallpapersId, params.categoryValue).original.toPremiumType()
}
