/*
 * Installs a live wallpaper by id and moves the screen through the result. Before the install use
 * case runs, InstallingState is sent on the navigation channel and playback is paused. An error
 * maps its failure kind to a dialog, shows it through ErrorState and logs an event. Success runs
 * onResult, stores the wallpaper, starts the preview and clears the manager's cache. It then sets
 * navigation to NoInstallState before asking the action channel to open the live wallpaper screen.
 */
package app.wallpaper.details

import androidx.lifecycle.viewModelScope
import app.storage.LiveWallpaper
import com.cyridex.themify.feature.details.live.wallpapers.LiveGarreNexViewModel
import app.analytics2.WallpaperEvent
import kotlinx.coroutines.launch
import app.result.Error
import app.result.Success
import app.premium2.ErrorState
import app.premium2.InstallingState
import app.premium2.NoInstallState
import app.premium2.OpenLiveWallpaperScreen
import app.composable.NetworkErrorDialog
import app.composable.StorageErrorDialog
import app.composable.UnknownErrorDialog
import z30.SharedInstances
import app.premium2.InstallingState.INSTANCE as InstallingState
import app.premium2.NoInstallState.INSTANCE as NoInstallState
import app.premium2.OpenLiveWallpaperScreen.INSTANCE as OpenLiveWallpaperScreen

internal suspend fun loadWallpaperSuspend(
    wallpapersId: String,
    viewModel: LiveGarreNexViewModel,
    onResult: suspend () -> Unit
) {
    timber.log.Timber.d(null as String?)
    timber.log.Timber.d(null as String?)
    viewModel.navigationChannel.emit(InstallingState)

    timber.log.Timber.d(null as String?)
    viewModel.updatePlayback(false)
    timber.log.Timber.d(null as String?)

    val categoryId = viewModel.arguments.categoryId
    val result = viewModel.installLiveWallpaperByIdUseCase(wallpapersId, categoryId)
    // A result that is neither Error nor Success leaves InstallingState as the last navigation
    // value, with playback still paused.
    if (result is Error) {
        // Обработка ошибки
        timber.log.Timber.d(null as String?)
        // Only the three shared kinds are handled. Any other kind throws
        // NoWhenBranchMatchedException before ErrorState is emitted or the event is logged.
        val errorDialog = when (result.failure.kind()) {
            SharedInstances.networkErrorKind -> NetworkErrorDialog
            SharedInstances.storageErrorKind -> StorageErrorDialog
            SharedInstances.unknownErrorKind -> UnknownErrorDialog
            else -> throw NoWhenBranchMatchedException()
        }
        viewModel.navigationChannel.emit(ErrorState(errorDialog))
        viewModel.detailsWallpapersEventTracker.analytics.logEvent(WallpaperEvent(wallpapersId))
    } else if (result is Success) {
        timber.log.Timber.d(null as String?)
        onResult()

        timber.log.Timber.d(null as String?)
        // Runs as a separate coroutine in viewModelScope, so the name save is not awaited and may
        // finish after the steps below.
        viewModel.viewModelScope.launch(block = SaveWallpaperNameJob(viewModel, wallpapersId, null))
        timber.log.Timber.d(null as String?)

        // This cast requires the Success data to be a LiveWallpaper; anything else throws
        // ClassCastException after onResult and the name job have already started.
        viewModel.saveOrUpdateWallpaperUseCase(result.data as LiveWallpaper)

        viewModel.startPreview()

        timber.log.Timber.d(null as String?)
        viewModel.wallpaperManager.cache().clear()
        timber.log.Timber.d(null as String?)

        viewModel.navigationChannel.emit(NoInstallState)
        timber.log.Timber.d(null as String?)
        viewModel.actionChannel.emit(OpenLiveWallpaperScreen)

        // Writes true only when the current value is false, so an existing true value is left
        // untouched.
        if (!(viewModel.isInstalling.value as Boolean)) {
            viewModel.isInstalling.value = true
        }
    }
    timber.log.Timber.d(null as String?)
}
