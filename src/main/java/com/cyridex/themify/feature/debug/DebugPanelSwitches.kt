package com.cyridex.themify.feature.debug

import androidx.datastore.preferences.core.Preferences
import app.flow6.PreferenceKeys
import app.sync5.DebugSettingsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import repository.DebugRepository

// The two debug panel switches DebugViewModel reads that the debug repository has no flow for;
// they are kept in the debug panel's store (debug_panel_prefs) under PreferenceKeys.

/** Whether wallpapers are set under the Themify wallpaper key. */
val DebugRepository.contentInfoPreviewModel: Flow<Boolean> get() = panelSwitch(PreferenceKeys.useThemifyWallpaperKey)

/** Whether the CDN picker is on. */
val DebugRepository.consentAcceptedFlow: Flow<Boolean> get() = panelSwitch(PreferenceKeys.isCdnPickerEnable)

/** A switch of the debug panel's store; off while unset. */
private fun DebugRepository.panelSwitch(key: Preferences.Key<Boolean>): Flow<Boolean> =
    (this as DebugSettingsRepository).debugLocalDataSource.preferenceKeys.dataStore.data.map { it[key] ?: false }
