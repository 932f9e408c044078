package homescreen

/** The launcher interactor (binding 90: the launcher store config, the notification interactor, the launcher events tracker and the app scope), under the name the component's provider builds it by. */
typealias HomeScreenManagerImpl = dispatch.NotificationAccessDialogViewModel
