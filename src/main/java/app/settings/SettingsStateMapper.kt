package app.settings

import app.billing.session.PlanType
import app.consent3.Required
import app.factory.LocalizedText
import app.notification6.Granted
import app.storage.CacheSize
import deviceinfo.DeviceInfo
import settings.SettingsEntry
import settings.SettingsUiState

/**
 * The settings screen's state from the view model's six sources, in the order combineSettings
 * passes them: the cache size, the device details, the push permission, the privacy-options state
 * of the ads consent, the label width the rows' buttons share and the premium plan.
 *
 * The full-access row shows while the plan is not premium; the privacy-settings link shows when
 * the consent form requires it; the clear row shows the cache size and is enabled while the cache
 * holds anything.
 */
internal fun settingsUiState(sources: Array<Any?>): SettingsUiState {
    val cacheSize = sources[0] as CacheSize
    val deviceInfo = sources[1] as DeviceInfo
    val pushPermission = sources[2]
    val privacyOptions = sources[3]
    val entry = sources[4] as SettingsEntry?
    val plan = sources[5] as? PlanType
    return SettingsUiState(
        showFullAccess = plan?.isPremium() != true,
        settingsEntry = entry ?: SettingsEntry(0f),
        iconSettings = pushPermission is Granted,
        generalSettings = deviceInfo,
        feedbackEnabled = privacyOptions is Required,
        otherSettingsText = LocalizedText(cacheSize.formatSize, ""),
        otherSettingsEnabled = cacheSize.byteSize > 0L,
    )
}
