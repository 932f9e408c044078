package com.cyridex.themify.feature.entry.point

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.launcher3.LauncherGridSettings
import app.screen4.ScreenProperty
import app.ui.entry.DontShowOption.INSTANCE as DontShowOption
import app.ui.entry.PromptDisplayMode
import app.ui.entry.ShowOption.INSTANCE as ShowOption
import app.ui.entry.entryPointLaunchCoroutine
import app.ui.entry.entryPointNotificationsCoroutine
import app.ui.entry.entryPointRequestCoroutine
import app.ui.entry.entryPointSaveCoroutine
import app.ui.entry.entryPointSetupCoroutine
import app.ui.entry.entryPointSubscribeCoroutine
import entrypoint.EntryPointInteractor
import entrypointui.EntryPointUiState
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import notification.NotificationInteractor

class EntryPointViewModel(
    val entryPointInteractor: EntryPointInteractor,
    val notificationInteractor: NotificationInteractor,
) : ViewModel() {

    /**
     * Emits Loading until the first permission value arrives. The upstream stays collected for 5
     * seconds after the last subscriber leaves, so a quick configuration change does not restart
     * it.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val uiState = notificationInteractor.permissionState
        .mapLatest { permissionState -> permissionState.isGranted() }
        .map { isGranted -> EntryPointUiState.Content(isNotificationAccessGranted = isGranted) }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000L),
            initialValue = EntryPointUiState.Loading,
        )

    /**
     * Runs in the view model scope, so the write continues after the caller returns and is
     * cancelled only when this view model is cleared.
     */
    fun setEnabled(isEnabled: Boolean) {
        viewModelScope.launch {
            entryPointNotificationsCoroutine(this@EntryPointViewModel, isEnabled)
        }
    }

    /**
     * Whether the entry activity asks for the notification permission: it asks while the
     * permission is not granted, once for each change of the permission.
     */
    val promptModes: Flow<PromptDisplayMode> = notificationInteractor.permissionState
        .map { permissionState -> if (permissionState.isGranted()) DontShowOption else ShowOption }
        .distinctUntilChanged()

    /** Passes the notification permission result on to the notification interactor. */
    suspend fun updateNotificationPermission(isGranted: Boolean) = entryPointRequestCoroutine(this, isGranted)

    /** As [updateNotificationPermission], in the view model's scope (LauncherActivity's form). */
    fun requestNotifications(isGranted: Boolean) {
        viewModelScope.launch { entryPointRequestCoroutine(this@EntryPointViewModel, isGranted) }
    }

    /** Starts the notification work once the entry activity is shown. */
    fun launch() {
        viewModelScope.launch { entryPointLaunchCoroutine(this@EntryPointViewModel) }
    }

    /** Runs the entry point's initial setup, once per interactor. */
    suspend fun refreshStartDestination() = entryPointSubscribeCoroutine(this)

    /** Sets up the launcher grid from the given spans, once per interactor. */
    suspend fun saveLauncherGridSpan(launcherGridSettings: LauncherGridSettings) =
        entryPointSetupCoroutine(this, launcherGridSettings)

    /** Saves the screen's measured properties through the entry point interactor. */
    suspend fun saveScreenProperty(screenProperty: ScreenProperty) = entryPointSaveCoroutine(this, screenProperty)
}
