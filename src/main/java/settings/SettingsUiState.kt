package settings

import app.factory.LocalizedText
import deviceinfo.DeviceInfo

/**
 * What the settings screen's rows read (SettingsScreenContent): the full-access row and whether it
 * shows, the rows' button state, the notification row, the device details the contact link
 * carries, the privacy-settings row of the "other" section and the clear row's text and state.
 * The view model builds it from its six sources (cache size, device details, push permission,
 * ads configuration, the rows' button state, the premium status).
 */
data class SettingsUiState(
    val showFullAccess: Boolean = false,
    val settingsEntry: SettingsEntry = SettingsEntry(0f),
    val iconSettings: Boolean = false,
    val generalSettings: DeviceInfo? = null,
    val feedbackEnabled: Boolean = false,
    val otherSettingsText: LocalizedText = LocalizedText("", ""),
    val otherSettingsEnabled: Boolean = false,
)
