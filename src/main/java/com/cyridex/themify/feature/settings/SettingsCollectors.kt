package com.cyridex.themify.feature.settings

import app.settings.ObserveSettingsEvents
import app.settings.ObserveSettingsState
import app.settings.ObserveThemeState
import kotlinx.coroutines.coroutineScope

/** The events the settings screen receives (see app.settings.model.SettingsItem). */
typealias SettingsEventHolder = app.settings.model.SettingsItem

/** Reports the cache size (the clear row's text) on the file repository's dispatcher. */
internal suspend fun SettingsViewModel.observeTheme() = coroutineScope { ObserveThemeState(this@observeTheme)(this) }

/** Forwards the banner interactor's events to [SettingsViewModel.events]. */
internal suspend fun SettingsViewModel.observeSettingsState() = coroutineScope { ObserveSettingsState(this@observeSettingsState)(this) }

/** Forwards the banner interactor's skip decisions to [SettingsViewModel.events]. */
internal suspend fun SettingsViewModel.observeSettingsEvents() = coroutineScope { ObserveSettingsEvents(this@observeSettingsEvents)(this) }
