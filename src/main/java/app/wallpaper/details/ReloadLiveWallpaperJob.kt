/*
 * Sends the FullScreenPreviewStep singleton, imported under that alias, to
 * notificationInteractor.onBadgeEvent.
 */
package app.wallpaper.details

import app.notification.FullScreenPreviewStep
import com.cyridex.themify.feature.details.live.wallpapers.LiveGarreNexViewModel
import app.notification.FullScreenPreviewStep.INSTANCE as FullScreenPreviewStep

private suspend fun reloadLiveWallpaper(viewModel: LiveGarreNexViewModel) {
    viewModel.notificationInteractor.onBadgeEvent(FullScreenPreviewStep)
}
