package launcher

/**
 * The launcher interactor's implementation (binding 90, homescreen.HomeScreenManagerImpl), under
 * the name the settings' set-as-home hint casts to (app.settings.SetHomeAppHintCoroutine).
 */
typealias LauncherInteractorImpl = dispatch.NotificationAccessDialogViewModel
