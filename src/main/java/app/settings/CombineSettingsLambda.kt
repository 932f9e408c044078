/*
 * Builds the settings screen state by combining six sources: image repository data, a one-shot
 * device info snapshot, notification permission state, ads state, a one-shot progress value and
 * product statuses. Each combined result from settingsUiState is written into mutableState.
 * Nothing is written until every source has emitted at least once, and the function suspends for
 * as long as collection runs.
 */
package app.settings

import app.ads.config.AdsFacade
import kotlinx.coroutines.flow.combine
import app.notification2.NotificationCoordinator
import app.sync5.BillingRepository
import app.sync5.ImageRepository
import com.cyridex.themify.feature.settings.SettingsViewModel
import deviceinfo.DeviceInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

internal suspend fun SettingsViewModel.combineSettings() {
    val imageFlow = (fileRepository as ImageRepository).flow
    val deviceInfoFlow = flowOf(
        DeviceInfo(
            device.osVersion,
            device.applicationVersion,
            device.deviceId,
            device.appConfig.packageName,
            device.isDebug
        )
    )
    val notificationFlow = (notificationInteractor as NotificationCoordinator).permissionState
    val adsFlow = (adsInteractor as AdsFacade).observe()
    // Emits the loadProgress result once through emitSettings and then completes; combine keeps
    // reusing that last value.
    val reloadedFlow = flow<Any?> { emitSettings(this) }
    val productFlow = (billingRepository as BillingRepository).productStatuses
    
    // combine gets the six sources in this order, so reordering changes which flow feeds which
    // slot.
    combine(
        listOf<Flow<Any?>>(
            imageFlow,
            deviceInfoFlow,
            notificationFlow,
            adsFlow,
            reloadedFlow,
            productFlow
        ),
        ::settingsUiState
    ).collect { mutableState.value = it }
}
