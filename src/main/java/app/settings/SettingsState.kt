package app.settings

/** The settings screen's state, under the name the screen's preview builds it. */
typealias SettingsState = settings.SettingsUiState
