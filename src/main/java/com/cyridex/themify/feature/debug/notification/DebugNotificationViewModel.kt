package com.cyridex.themify.feature.debug.notification

import androidx.lifecycle.ViewModel
import app.debug.banner.FlowUtils
import notification.NotificationScheduler as RemoteConfigFlow
import app.notification2.NotificationCoordinator
import app.permission2.NotificationUiModel
import scopes.SplashPhase
import sharing.SharingStarts
import transforms.TransformedFlow

class DebugNotificationViewModel(
    val notificationInteractor: RemoteConfigFlow,
) : ViewModel() {

    internal val notificationState = run {
        // The cast throws ClassCastException unless the injected RemoteConfigFlow is a
        // NotificationCoordinator, which owns both badge flows.
        val coordinator = notificationInteractor as NotificationCoordinator
        val combinedFlow = FlowUtils.combine(
            coordinator.badgeFlow,
            coordinator.badgeCountFlow,
            ::toNotificationUiModel,
        )
        // Until the combined badge flows produce a first mapped value, readers see
        // NotificationUiModel() (access denied, no badges).
        FlowUtils.stateIn(
            TransformedFlow(combinedFlow, 6),
            SplashPhase.scope(this),
            SharingStarts.whileSubscribed(5000L, 2),
            NotificationUiModel(),
        )
    }
}
