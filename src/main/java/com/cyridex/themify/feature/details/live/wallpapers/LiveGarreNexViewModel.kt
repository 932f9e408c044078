/*
 * Drives a live wallpaper details screen for the category name and preview id read from the saved
 * state. uiState follows the launcher holder's previews for those arguments and starts at
 * LoadingState. The init block launches seven observer coroutines in the view model's scope.
 * Install and set-wallpaper actions share wallpaperJob through restartJob, so only one of them
 * runs at a time on the IO dispatcher.
 */
package com.cyridex.themify.feature.details.live.wallpapers

import app.ads.config.AdLoaderHolder
import app.analytics5.ContentEventTracker
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.bitmap.WallpaperController
import player.cache.CacheProvider
import app.sync5.BridgeRegistrar
import app.wallpaper.details2.LiveGarreNexArgs
import app.debug.banner.FlowUtils
import jobs.CoroutineDispatchers
import jobs.CoroutineJob
import app.launcher2.LauncherHolder
import app.themelist.CoroutineUtils
import logging.Logger
import notifications.RemoteConfigFlow
import preferences.PreferenceKeys
import app.premium2.HidePremiumContent
import app.premium2.LoadingState
import app.premium2.Render
import repository.LaunchRepository
import repository.BillingRepository
import app.review.prompt.ReviewPromptManager
import scopes.SplashPhase
import sharedflows.SharedStreams
import sharing.SharingStarts
import app.fenvelix.BannerLifecycleListener
import streams.HandledFlow
import streams.SharedFlowView
import tokens.FirebaseTokenListener
import transforms.TransformedFlow
import app.wallpaper.SaveWallpaperUseCase
import app.wallpaper.WallpapersLocalizationLoader
import garrenex.AdsObserver
import garrenex.AlarmObserver
import garrenex.BillingObserver
import app.wallpaper.details.CollectCoroutine
import garrenex.InstallWallpaperAction
import garrenex.LaunchObserver
import garrenex.NotificationObserver
import garrenex.PremiumStateObserver
import garrenex.PreviewFlowHandler
import garrenex.PreviewRefreshCoroutine
import garrenex.PreviewStateAction
import garrenex.SelectedPageObserver
import garrenex.SetWallpaperAction
import garrenex.WallpaperActionCoroutine
import app.premium2.HidePremiumContent.INSTANCE as HidePremiumContent
import app.premium2.LoadingState.INSTANCE as LoadingState

class LiveGarreNexViewModel(
    getLiveWallpapersContentPreviewByCategoryUseCase: LauncherHolder,
    val savedStateHandle: SavedStateHandle,
    val launchRepository: LaunchRepository,
    val snInteractor: BannerLifecycleListener,
    val billingRepository: BillingRepository,
    val adsInteractor: AdLoaderHolder,
    val detailsWallpapersEventTracker: ContentEventTracker,
    val wallpaperManager: WallpaperController,
    val videoLiveWallpaperCache: CacheProvider,
    val alarmManagersRepository: BridgeRegistrar,
    val getLiveWallpapersContentOriginalPremiumTypeUseCase: FirebaseTokenListener,
    val installLiveWallpaperByIdUseCase: WallpapersLocalizationLoader,
    val saveOrUpdateWallpaperUseCase: SaveWallpaperUseCase,
    val tryToShowRateReviewUseCase: ReviewPromptManager,
    val notificationInteractor: RemoteConfigFlow,
) : ViewModel() {

    /**
     * Holds the job of the last action started by restartJob. It stays set after that job
     * finishes, which is why restartJob checks isActive and not only null.
     */
    var wallpaperJob: CoroutineJob? = null

    /**
     * checkNotNull makes construction throw IllegalStateException when either key is missing from
     * the SavedStateHandle.
     */
    val args = LiveGarreNexArgs(
        checkNotNull(savedStateHandle.get<String>("contentCategoryNameArg")),
        checkNotNull(savedStateHandle.get<String>("contentPreviewIdArg")),
    )

    /**
     * Starts at the page stored under "SAVED_CURRENT_SELECTED_PAGE", or at 0 when none is stored.
     * onInstallClick uses it as the index into the rendered previews.
     */
    val selectedPageState = PreferenceKeys.mutableState(
        savedStateHandle.get<Int>("SAVED_CURRENT_SELECTED_PAGE") ?: 0
    )

    val isPlaybackEnabled = PreferenceKeys.mutableState(false)

    val isApplying = PreferenceKeys.mutableState(false)

    val navigationEvents = SharedStreams.create(0, 0, null, 6)

    val navigationEventsFlow = SharedFlowView(navigationEvents)

    val messageEvents = SharedStreams.create(0, 0, null, 6)

    val messageEventsFlow = SharedFlowView(messageEvents)

    val permissionEvents = SharedStreams.create(1, 0, null, 6)

    val permissionEventsFlow = SharedFlowView(permissionEvents)

    /**
     * The previews go through transform 16, FlowUtils.adapt, transform 17, the PreviewFlowHandler
     * wrapper, the attached PreviewStateAction and transform 18, in that order. Readers see
     * LoadingState until the chain yields a value.
     */
    val uiState = run {
        val previews = getLiveWallpapersContentPreviewByCategoryUseCase.invoke(args.categoryName, args.previewId)
        val adaptedPreviews = FlowUtils.adapt(TransformedFlow(previews, 16))
        val mappedPreviews = TransformedFlow(adaptedPreviews, 17)
        val handledFlow = HandledFlow(PreviewFlowHandler(null), mappedPreviews)
        val attachedFlow = FlowUtils.attach(PreviewStateAction(this, null), handledFlow)
        FlowUtils.stateIn(
            TransformedFlow(attachedFlow, 18),
            SplashPhase.scope(this),
            SharingStarts.whileSubscribed(5000L, 2),
            LoadingState,
        )
    }

    val premiumContentState = PreferenceKeys.mutableState(HidePremiumContent)

    val isOverlayVisible = PreferenceKeys.mutableState(false)

    val selectedPage: Int
        get() = selectedPageState.value

    init {
        // Starts the screen's collectors.
        CoroutineUtils.launch(SplashPhase.scope(this), null, 0, SelectedPageObserver(this, null), 3)
        CoroutineUtils.launch(SplashPhase.scope(this), null, 0, PremiumStateObserver(this, null), 3)
        CoroutineUtils.launch(SplashPhase.scope(this), null, 0, BillingObserver(this, null), 3)
        CoroutineUtils.launch(SplashPhase.scope(this), null, 0, AdsObserver(this, null), 3)
        CoroutineUtils.launch(SplashPhase.scope(this), null, 0, NotificationObserver(this, null), 3)
        CoroutineUtils.launch(SplashPhase.scope(this), null, 0, AlarmObserver(this, null), 3)
        CoroutineUtils.launch(SplashPhase.scope(this), null, 0, LaunchObserver(this, null), 3)
    }

    /**
     * Each call launches a fresh CollectCoroutine whose job is not kept, and nothing here cancels
     * an earlier one.
     */
    fun startPreview() {
        CoroutineUtils.launch(SplashPhase.scope(this), null, 0, CollectCoroutine(this, null), 3)
    }

    // Runs the action only when no previous wallpaper job is still active.
    fun restartJob(wallpaperId: String, action: Function1<*, *>) {
        // A request that arrives while the stored job is active is dropped, not queued. For
        // example, the first call launches, a second call during it is ignored, and a call after
        // it completes launches again.
        val job = wallpaperJob
        if ((job != null && !job.isActive) || wallpaperJob == null) {
            Logger.log()
            // The new job replaces the stored one and runs WallpaperActionCoroutine with the id
            // and the action.
            wallpaperJob = CoroutineUtils.launch(
                SplashPhase.scope(this),
                CoroutineDispatchers.io,
                0,
                WallpaperActionCoroutine(wallpaperId, this, action, null),
                2,
            )
        }
    }

    companion object {

        @JvmStatic
        fun updatePlayback(model: LiveGarreNexViewModel, isEnabled: Boolean) {
            model.isPlaybackEnabled.value = isEnabled
        }

        @JvmStatic
        fun refreshPreview(model: LiveGarreNexViewModel) {
            // Like startPreview, each call starts a PreviewRefreshCoroutine whose job is not kept.
            CoroutineUtils.launch(SplashPhase.scope(model), null, 0, PreviewRefreshCoroutine(model, null), 3)
        }

        @JvmStatic
        fun onInstallClick(model: LiveGarreNexViewModel) {
            // Only a Render state is acted on, so a click during LoadingState is ignored.
            val state = model.uiState.value
            if (state is Render) {
                // selectedPage indexes the previews directly. With three previews, page 2 picks
                // the third one, and a page past the last preview throws.
                val selectedPreview = state.detailsPreview.previews[model.selectedPage]
                if (selectedPreview.premium.status.isAvailable()) {
                    val contentId = selectedPreview.contentId
                    // Premium content is hidden before restartJob runs. It stays hidden even when
                    // restartJob drops the install because a wallpaper job is still active.
                    model.premiumContentState.value = HidePremiumContent
                    model.restartJob(contentId, InstallWallpaperAction(model, null))
                }
            }
        }

        @JvmStatic
        fun onWallpaperSelected(model: LiveGarreNexViewModel, wallpaperId: String) {
            // Selecting goes through the same restartJob gate as installing, so a selection made
            // while a wallpaper job is active does nothing.
            model.restartJob(wallpaperId, SetWallpaperAction(null))
        }
    }
}
