package app.settings

import androidx.compose.ui.platform.l3_2
import app.ads.config.AdsFacade
import app.analytics.queue.MappingFlow
import app.notification2.NotificationCoordinator
import app.sync5.BillingRepository
import app.sync5.ImageRepository
import com.cyridex.themify.feature.settings.SettingsViewModel
import deviceinfo.DeviceInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

private suspend fun SettingsViewModel.combineSettings() {
    // Each cast throws ClassCastException if the injected object has another concrete type.
    val imageFlow = (fileRepository as ImageRepository).flow
    // Device info is read once here, so this flow emits one fixed snapshot.
    val deviceInfoFlow = flowOf(
        DeviceInfo(
            device.deviceId,
            device.applicationVersion,
            device.osVersion,
            device.appConfig.packageName,
            device.isDebug
        )
    )
    val notificationFlow = (notificationInteractor as NotificationCoordinator).isPushEnabledFlow
    val adsFlow = (adsInteractor as AdsFacade).configStateFlow
    // Calls loadProgress again each time this flow is collected.
    val reloadedFlow = flow<Any?> { emitSettings(this) }
    val productFlow = (billingRepository as BillingRepository).productStatuses
    
    // MappingFlow gets the six sources in this order, so reordering changes which flow feeds which
    // slot.
    MappingFlow(19,
        arrayOf<Flow<*>>(
            imageFlow,
            deviceInfoFlow,
            notificationFlow,
            adsFlow,
            reloadedFlow,
            productFlow
        ),
        this
    ).collect(l3_2(this, 26))
}
