package settingsmodel

/** The settings view model's state, under the name the view model uses. */
typealias SettingsStateHolder = settings.SettingsUiState
