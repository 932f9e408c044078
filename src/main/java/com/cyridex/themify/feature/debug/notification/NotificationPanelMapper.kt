package com.cyridex.themify.feature.debug.notification

import app.notification.NotificationBadge
import app.notification2.NotificationBadgeList
import app.permission2.Denied
import app.permission2.Granted
import app.permission2.NotificationBadgeUiModel
import app.permission2.NotificationUiModel

/**
 * The debug notification panel's model: the notification access, the stored badges and the fake
 * badge of the app's icon (null when none is stored).
 */
internal fun toNotificationUiModel(badges: NotificationBadgeList, fakeBadge: NotificationBadge?): NotificationUiModel =
    NotificationUiModel(
        if (badges.status.isGranted()) Granted.instance else Denied.instance,
        badges.badges.map { NotificationBadgeUiModel(it.id, it.packageName, it.count) },
        fakeBadge?.let { NotificationBadgeUiModel(it.id, it.packageName, it.count) },
    )
