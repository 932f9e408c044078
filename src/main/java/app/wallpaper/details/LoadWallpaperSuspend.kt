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

/**
 * Installs the wallpaper. On failure it shows an error dialog and logs a WallpaperEvent. On
 * success it runs onResult, saves, previews and navigates.
 */
internal suspend fun loadWallpaperSuspend(
    wallpapersId: String,
    viewModel: LiveGarreNexViewModel,
    onResult: suspend () -> Unit
) {
    d40.a_2.a(arrayOf<Any>())
    d40.a_2.a()
    // InstallingState is emitted and playback is turned off before the install call.
    viewModel.navigationChannel.emit(InstallingState)

    d40.a_2.a(arrayOf<Any>())
    viewModel.updatePlayback(false)
    d40.a_2.a()

    val categoryId = viewModel.arguments.categoryId
    val result = viewModel.installLiveWallpaperByIdUseCase(wallpapersId, categoryId)
    if (result is Error) {
        // Обработка ошибки
        d40.a_2.a(arrayOf<Any>())
        // Only three failure kinds are mapped; any other kind throws.
        val errorDialog = when (result.failure.kind()) {
            SharedInstances.networkErrorKind -> NetworkErrorDialog
            SharedInstances.storageErrorKind -> StorageErrorDialog
            SharedInstances.unknownErrorKind -> UnknownErrorDialog
            else -> throw NoWhenBranchMatchedException()
        }
        viewModel.navigationChannel.emit(ErrorState(errorDialog))
        viewModel.detailsWallpapersEventTracker.analytics.logEvent(WallpaperEvent(wallpapersId))
    } else if (result is Success) {
        d40.a_2.a(arrayOf<Any>())
        onResult()

        d40.a_2.a(arrayOf<Any>())
        // Launched in viewModelScope, so this function does not wait for it.
        viewModel.viewModelScope.launch(block = SaveWallpaperNameJob(viewModel, wallpapersId, null))
        d40.a_2.a()

        viewModel.saveOrUpdateWallpaperUseCase(result.data as LiveWallpaper)

        viewModel.startPreview()

        d40.a_2.a(arrayOf<Any>())
        viewModel.wallpaperManager.cache().clear()
        d40.a_2.a()

        // NoInstallState goes out before OpenLiveWallpaperScreen.
        viewModel.navigationChannel.emit(NoInstallState)
        d40.a_2.a(arrayOf<Any>())
        viewModel.actionChannel.emit(OpenLiveWallpaperScreen)

        // Set to true on success only; nothing here sets it back to false.
        if (!(viewModel.isInstalling.value as Boolean)) {
            viewModel.isInstalling.value = true
        }
    }
    d40.a_2.a(arrayOf<Any>())
}
