package launcher

/**
 * The launcher interactor's implementation under the name the theme details install reads it by
 * (its notificationAccessStatus and storeConfig): the notification access dialog's view model
 * (binding 90), so that the cast of the view model's launcher interactor holds.
 */
typealias DefaultLauncherInteractor = dispatch.NotificationAccessDialogViewModel
