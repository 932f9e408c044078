/*
 * Reports the full-screen preview step to the notification interactor as a badge event, suspending
 * until that call returns.
 */
package app.flow13

import com.cyridex.themify.feature.details.wallpapers.GarreNexViewModel

internal suspend fun DispatchFullScreenPreviewCoroutine(model: GarreNexViewModel) {
    model.notificationInteractor.onBadgeEvent(app.notification.FullScreenPreviewStep.INSTANCE)
}
