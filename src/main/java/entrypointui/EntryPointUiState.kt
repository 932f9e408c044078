package entrypointui

/** What the entry point shows: nothing yet, or its content with the notification permission. */
sealed interface EntryPointUiState {

    /** The notification permission is not known yet. */
    data object Loading : EntryPointUiState

    /** The notification permission is known. */
    data class Content(val isNotificationAccessGranted: Boolean) : EntryPointUiState
}
