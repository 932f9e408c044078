package notificationsui

/** Whether the notification prompt is shown. */
sealed interface NotificationsUiState

data object NotificationsShown : NotificationsUiState

data object NotificationsHidden : NotificationsUiState
