package model

/** The settings screen's state, under the name ComposeHelpers.SettingsScreen takes it. */
typealias SettingsUIModel = settings.SettingsUiState
