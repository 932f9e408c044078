package app.sync5

import app.notification.AfterInstallVisibility
import app.notification.DialogVisibility
import app.notification.FullScreenPreviewVisibility
import app.notification.LauncherHomeScreenVisibility
import app.notification.NotToShowVisibility
import app.notification.ThemesVisibility

/**
 * The screen after which the notification-permission dialog is shown, from its stored number:
 * 0 not at all, 1 the themes, 2 after an install, 3 the full-screen preview, 4 the launcher's home
 * screen; any other number is read as 0.
 */
internal fun Long.toDialogVisibility(): DialogVisibility = when (this) {
    1L -> ThemesVisibility.INSTANCE
    2L -> AfterInstallVisibility.INSTANCE
    3L -> FullScreenPreviewVisibility.INSTANCE
    4L -> LauncherHomeScreenVisibility.INSTANCE
    else -> NotToShowVisibility.INSTANCE
}
