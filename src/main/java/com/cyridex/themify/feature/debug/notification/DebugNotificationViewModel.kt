package com.cyridex.themify.feature.debug.notification

import androidx.lifecycle.ViewModel
import app.debug.banner.FlowUtils
import app.ads2.AdsFlowLambda
import app.notification2.NotificationCoordinator
import notifications.RemoteConfigFlow
import app.permission2.NotificationUiModel
import scopes.SplashPhase
import sharing.SharingStarts
import transforms.TransformedFlow

class DebugNotificationViewModel(
    val notificationInteractor: RemoteConfigFlow,
) : ViewModel() {

    val notificationState = run {
        // The cast throws ClassCastException unless the injected RemoteConfigFlow is a
        // NotificationCoordinator, which owns both badge flows.
        val coordinator = notificationInteractor as NotificationCoordinator
        val combinedFlow = FlowUtils.combine(
            coordinator.badgeFlow,
            coordinator.badgeCountFlow,
            AdsFlowLambda(20, null),
        )
        // Until the combined badge flows produce a first mapped value, readers see
        // NotificationUiModel(null, 7).
        FlowUtils.stateIn(
            TransformedFlow(combinedFlow, 6),
            SplashPhase.scope(this),
            SharingStarts.whileSubscribed(5000L, 2),
            NotificationUiModel(null, 7),
        )
    }
}
