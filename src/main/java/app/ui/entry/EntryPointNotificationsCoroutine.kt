/*
 * Logs a marker, runs the remote config sync, then passes the enabled flag to the notification
 * interactor's updateAppBadge.
 */
package app.ui.entry

import com.cyridex.themify.feature.entry.point.EntryPointViewModel
import logging.LoggerHolder
import logging.RemoteConfigSync

suspend fun entryPointNotificationsCoroutine(entryPointViewModel: EntryPointViewModel, enabled: Boolean) {
    LoggerHolder.log("NOTIFICATIONS:")
    RemoteConfigSync.sync()
    entryPointViewModel.notificationInteractor.updateAppBadge(enabled)
}
