package app.settings.model

/** The settings screen's state, under the name its content uses. */
typealias SettingsState = settings.SettingsUiState
