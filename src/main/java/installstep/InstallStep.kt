package installstep

/** A step of the theme flow that the notification permission prompt follows. */
sealed interface InstallStep : app.notification.NotificationStep

/** A theme details screen was opened. */
data object DetailsOpenedStep : InstallStep

/** The notification permission is still to be asked. */
data object PermissionStep : InstallStep

/** A theme was installed. */
data object ThemeInstalledStep : InstallStep
