package com.cyridex.themify.feature.debug.notification

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import debug.notification.SendDebugNotification
import debug.notification.SendDebugNotificationWithId
import debug.notification.ShowCounterNotification
import debug.notification.ShowGroup1Notification
import debug.notification.ShowGroup2Notification
import kotlinx.coroutines.launch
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

    /** Posts a test notification with no group (random id, title and text). */
    fun sendTestNotificationWithoutGroup() {
        viewModelScope.launch { ShowCounterNotification(this@DebugNotificationViewModel).execute() }
    }

    /** Posts the test notification of group "Group_1". */
    fun sendTestNotificationWithGroup1() {
        viewModelScope.launch { ShowGroup1Notification(this@DebugNotificationViewModel).execute() }
    }

    /** Posts the test notification of group "Group_2". */
    fun sendTestNotificationWithGroup2() {
        viewModelScope.launch { ShowGroup2Notification(this@DebugNotificationViewModel).execute() }
    }

    /** Stores the fake badge of the app's icon with [count] notifications. */
    fun saveFakeCountOfThemifyNotification(count: Int) = SendDebugNotificationWithId(this, count).execute()

    /** The fake badge's other action ([SendDebugNotification]: the coordinator's test notification on it). */
    fun resetFakeCountOfThemifyNotification() = SendDebugNotification(this).execute()
}
