package notificationaccess

/**
 * What the launcher's notification access dialog shows; [Empty] while there is nothing to show
 * (the state before any event and after the dialog was cleared).
 */
sealed interface NotificationAccessDialogVM {
    data object Empty : NotificationAccessDialogVM
}
