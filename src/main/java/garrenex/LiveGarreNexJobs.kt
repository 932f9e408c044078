package garrenex

import androidx.compose.runtime.snapshotFlow
import app.composable.NetworkErrorDialog
import app.composable.UnknownErrorDialog
import app.errors.NoConnectionException
import app.notification.AfterInstallStep
import app.notification.FullScreenPreviewStep
import app.premium2.ErrorState
import app.premium2.HidePremiumContent
import app.premium2.InstallingState
import app.premium2.LoadState
import app.premium2.NoInstallState
import app.premium2.OpenLiveWallpaperScreen
import app.premium2.Render
import app.result.Success
import ads.reward.Wallpapers
import app.wallpaper.details.enqueueBlockAdsReadinessSuspend
import com.cyridex.themify.feature.details.live.wallpapers.contentId
import com.cyridex.themify.feature.details.live.wallpapers.previews
import app.storage.FileStoragePath
import com.cyridex.themify.feature.details.live.wallpapers.LiveGarreNexViewModel
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import logging.Logger
import app.result.Error as Failure

// The live wallpaper details' jobs, in the form LiveGarreNexViewModel launches them: each is built
// with the view model and the (unused) completion of the launch, and runs as a suspend block.

/** The selected page is kept in the saved state, so the screen reopens on it. */
class SelectedPageObserver(
    private val model: LiveGarreNexViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        snapshotFlow { model.selectedPageState.value }.collect {
            model.savedStateHandle["SAVED_CURRENT_SELECTED_PAGE"] = it
        }
    }
}

/** On a premium plan no premium offer is shown for the content. */
class PremiumStateObserver(
    private val model: LiveGarreNexViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.billingRepository.subscriptions.filter { it.isPremium() }.collect {
            model.premiumContentState.value = HidePremiumContent.INSTANCE
        }
    }
}

/** After each purchase the preview is refreshed. */
class BillingObserver(
    private val model: LiveGarreNexViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.billingRepository.purchaseEvents.collect { LiveGarreNexViewModel.refreshPreview(model) }
    }
}

/** After a rewarded ad closes the preview is refreshed (an unlock shows on the pages). */
class AdsObserver(
    private val model: LiveGarreNexViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.adsInteractor.getCloseFlow().collect { LiveGarreNexViewModel.refreshPreview(model) }
    }
}

/** The notification permission goes on to the screen. */
class NotificationObserver(
    private val model: LiveGarreNexViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.notificationInteractor.permissionState.collect { model.permissionEvents.emit(it) }
    }
}

/**
 * The rewarded wallpaper ads left to watch (the ads interactor's Wallpapers count): once none is left, the
 * selected wallpaper has been unlocked by ads, so its re-lock alarm is set up (through the alarm
 * managers repository's worker starter) and a new round of wallpaper ads is fetched.
 */
class AlarmObserver(
    private val model: LiveGarreNexViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.adsInteractor.getClickFlow().collect { left ->
            if ((left as Wallpapers).left != 0) return@collect
            val state = model.uiState.value as? Render ?: return@collect
            val page = state.detailsPreview.previews.getOrNull(model.selectedPage) ?: return@collect
            enqueueBlockAdsReadinessSuspend(page.contentId, model)
        }
    }
}

/** Once a wallpaper has been applied, the rate prompt may show. */
class LaunchObserver(
    private val model: LiveGarreNexViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        snapshotFlow { model.isApplying.value }.filter { it }.collect {
            model.tryToShowRateReviewUseCase.startIfIdle()
        }
    }
}

/** Reloading the preview: it plays again and reports the full-screen preview step. */
class PreviewRefreshCoroutine(
    private val model: LiveGarreNexViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.startPreview()
        model.notificationInteractor.onBadgeEvent(FullScreenPreviewStep.INSTANCE)
    }
}

/** A failing preview source ends the preview stream; the last state stays. */
class PreviewFlowHandler(
    completion: Continuation<*>?,
) : suspend (FlowCollector<LoadState>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<LoadState>, error: Throwable) {
        Logger.log()
    }
}

/** Each rendered state shows the overlay while the selected page's content is blocked. */
class PreviewStateAction(
    private val model: LiveGarreNexViewModel,
    completion: Continuation<*>?,
) : suspend (LoadState) -> Unit {
    override suspend fun invoke(state: LoadState) {
        if (state is Render) {
            val page = state.detailsPreview.preview.getOrNull(model.selectedPage) ?: return
            model.isOverlayVisible.value = page.premium.isBlocked
        }
    }
}

/** What an install click does once the video is in place: the after-install step is reported. */
class InstallWallpaperAction(
    private val model: LiveGarreNexViewModel,
    completion: Continuation<*>?,
) : (Any?) -> Unit {
    override fun invoke(file: Any?) {
        model.notificationInteractor.onBadgeEvent(AfterInstallStep.INSTANCE)
    }
}

/** What a selected wallpaper does once its video is in place: nothing more than the install. */
class SetWallpaperAction(
    completion: Continuation<*>?,
) : (Any?) -> Unit {
    override fun invoke(file: Any?) {
        Logger.log()
    }
}

/**
 * Installs live wallpaper [wallpaperId]: its video is downloaded; a failure shows the error
 * dialog of its cause. Otherwise [action] runs with the file, the file becomes the live
 * wallpaper's, the preview restarts and the screen opens the system's live wallpaper chooser.
 */
class WallpaperActionCoroutine(
    private val wallpaperId: String,
    private val model: LiveGarreNexViewModel,
    private val action: Function1<*, *>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.messageEvents.emit(InstallingState.INSTANCE)
        LiveGarreNexViewModel.updatePlayback(model, false)
        val result = model.installLiveWallpaperByIdUseCase.loadWallpapersContent(wallpaperId, model.args.categoryName)
        if (result is Failure) {
            val dialog = if (result.exception is NoConnectionException) NetworkErrorDialog else UnknownErrorDialog
            model.messageEvents.emit(ErrorState(dialog))
            return
        }
        val file = (result as Success<*>).data as File
        @Suppress("UNCHECKED_CAST")
        (action as (Any?) -> Any?).invoke(file)
        model.saveOrUpdateWallpaperUseCase.saveWallpaper(FileStoragePath(file))
        model.startPreview()
        model.messageEvents.emit(NoInstallState.INSTANCE)
        model.navigationEvents.emit(OpenLiveWallpaperScreen.INSTANCE)
        model.isApplying.value = true
    }
}
