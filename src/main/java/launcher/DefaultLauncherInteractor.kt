package launcher

import app.notification.NotificationAccessStatus
import app.sync5.LocalStoreConfig
import dispatch.NotificationAccessDialogViewModel

/**
 * The launcher interactor's implementation under the name the theme details install reads it by:
 * the notification access dialog's view model (binding 90), so that the cast of the view model's
 * launcher interactor holds.
 */
typealias DefaultLauncherInteractor = NotificationAccessDialogViewModel

/** The notification access the dialog last saw; null before the first state arrived. */
val DefaultLauncherInteractor.notificationAccessStatus: NotificationAccessStatus?
    get() = dialogState?.notificationAccessStatus

/** The launcher's local store, whose flags the dialog reads. */
val DefaultLauncherInteractor.storeConfig: LocalStoreConfig
    get() = launcherRepository
