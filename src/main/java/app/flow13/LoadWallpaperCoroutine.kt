/*
 * Installs a wallpaper by id and reports progress through the model's channels. On failure the
 * error reason selects one of three dialog contents, which is emitted as an Error and then tracked
 * as an install error. On success with a pending item, the result is applied to that item, the
 * item is cleared, the callback runs, refresh and sync start, and the post-install signals follow.
 * On success with no pending item, only ContentReady is emitted and the function returns.
 */
package app.flow13

import androidx.lifecycle.viewModelScope
import com.cyridex.themify.feature.details.wallpapers.GarreNexViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal suspend fun LoadWallpaperCoroutine(
    model: GarreNexViewModel,
    wallpapersId: String,
    callback: suspend () -> Unit
) {
    model.actionChannel.emit(app.preview.LoadingStarted)
    model.setDialogShown(false)
    val isInstalledBefore = model.getParams().categoryId
    val installResult = model.installWallpaperByIdUseCase.invoke(wallpapersId, isInstalledBefore)
    val shouldShowError = when (installResult) {
        is app.result.Failure -> {
            val error = installResult.error
            val dialog = when (error.reason()) {
                z30.InstallErrorReasons.NETWORK -> app.composable.NetworkErrorContent
                z30.InstallErrorReasons.SERVER -> app.composable.ServerErrorContent
                z30.InstallErrorReasons.GENERIC -> app.composable.GenericErrorContent
                else -> throw NoWhenBranchMatchedException()
            }
            model.actionChannel.emit(app.preview.Error(dialog))
            true
        }

        is app.result.Success -> {
            if (model.pendingItem.value == null) {
                model.effectChannel.emit(app.preview.ContentReady)
                return
            }
            val pendingItem = model.pendingItem.value!!
            model.setupAndUpdateWallpaperUseCase.invoke(installResult.value, pendingItem)
            false
        }

        else -> return
    }
    if (shouldShowError) {
        model.detailsWallpapersEventTracker.analytics.track(app.analytics2.InstallErrorEvent(wallpapersId))
    } else {
        model.pendingItem.value = null
        callback()
        // Both jobs are launched in viewModelScope and not awaited, so they run alongside the
        // remaining steps of this call.
        model.viewModelScope.launch { FetchWallpaperCoroutine(model, wallpapersId) }
        model.viewModelScope.launch { SyncRepositoryCoroutine(model) }
        model.actionChannel.emit(app.preview.ContentLoaded)
        // ContentLoaded and ActionRequested are emitted 1500 ms apart, and the badge event also
        // waits for that pause.
        delay(1500)
        model.actionChannel.emit(app.preview.ActionRequested)
        model.notificationInteractor.onBadgeEvent(app.notification.AfterInstallStep.INSTANCE)
    }
}
