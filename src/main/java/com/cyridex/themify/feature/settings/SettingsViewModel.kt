/*
 * Holds the settings screen's state in a StateFlow that starts as a default SettingsStateHolder,
 * and sends one-shot SettingsEventHolder events through a SharedFlow. On creation it starts four
 * long-running collectors in viewModelScope. loadProgress runs parallelLoad over every
 * SettingsType and turns the first result into a SettingsEntry, raised to a floor.
 */
package com.cyridex.themify.feature.settings

import app.ads.config.AdLoaderHolder
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.fenvelix.BannerLifecycleListener
import app.analytics6.AnalyticsDependencies
import app.settings.combineSettings
import app.settings.parallelLoad
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import dispatch.AppStore
import amplitude.AmplitudeHolder
import logging.AppLogger
import notification.NotificationInteractor
import repository.AnalyticsRepository
import repository.BillingRepository
import repository.FileRepository
import app.resources.ResourceProvider
import settings.SettingsEntry
import settingsmodel.SettingsStateHolder
import settings.SettingsType

/**
 * The dependencies are internal rather than private, so any code in the same module can reach
 * them, not only this class.
 */
internal class SettingsViewModel(
    internal val device: AnalyticsDependencies,
    internal val notificationInteractor: NotificationInteractor,
    internal val fileRepository: FileRepository,
    internal val resourcePickUp: ResourceProvider,
    internal val launcherEventsTracker: AmplitudeHolder,
    internal val launcherInteractor: AppStore,
    internal val adsInteractor: AdLoaderHolder,
    internal val analyticsRepository: AnalyticsRepository,
    internal val snInteractor: BannerLifecycleListener,
    internal val billingRepository: BillingRepository,
) : ViewModel() {
    /**
     * Internal and mutable, so anything in the module can write to it; UI code should read the
     * read-only state view below.
     */
    internal val mutableState =
        MutableStateFlow(SettingsStateHolder())
    val state = mutableState.asStateFlow()

    /**
     * With replay 0, an event emitted while nothing collects is dropped, and a late collector
     * never sees it.
     */
    internal val eventChannel = MutableSharedFlow<SettingsEventHolder>(replay = 0)
    val events =
        eventChannel.asSharedFlow()

    /**
     * All four coroutines run at once and are cancelled together when viewModelScope is cleared;
     * launch order does not fix the order in which they start collecting.
     */
    init {
        with(viewModelScope) {
            launch {
                combineSettings()
            }

            launch {
                observeTheme()
            }

            launch {
                observeSettingsState()
            }
            launch {
                observeSettingsEvents()
            }
        }
    }

    /**
     * Loads the progress of all settings types in parallel on the default dispatcher
     * and returns an entry for the first result, or null when there is none.
     */
    internal suspend fun loadProgress(): SettingsEntry? {
        // Every enum constant, in declaration order.
        val types = SettingsType.values().toList()

        // coroutineScope returns only after every child started inside it has finished; if one
        // fails, the others are cancelled and the error is rethrown here.
        val results = coroutineScope {
            parallelLoad(types, Dispatchers.Default, this@SettingsViewModel)
        }

        // Only the first result is used; an empty result list leads to a null entry.
        val progress = results.firstOrNull()

        AppLogger.e("SETTINGS")
        AppLogger.i("progress loaded")

        // For example, 40F becomes 85F, while 92.5F is kept as 92.5F.
        val entry = progress?.let { loader ->
            // The shown progress never drops below 85
            val loadValue = if (loader < 85F) 85F else loader
            SettingsEntry(currentProgress = loadValue)
        }

        return entry
    }

}
