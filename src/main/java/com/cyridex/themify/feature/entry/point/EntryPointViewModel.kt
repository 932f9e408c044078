package com.cyridex.themify.feature.entry.point

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import entrypoint.EntryPointInteractor
import entrypointui.EntryPointUiState
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import notification.NotificationInteractor

class EntryPointViewModel(
    val entryPointInteractor: EntryPointInteractor,
    private val notificationInteractor: NotificationInteractor,
) : ViewModel() {

    /**
     * Emits Loading until the first permission value arrives. The upstream stays collected for 5
     * seconds after the last subscriber leaves, so a quick configuration change does not restart
     * it.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val uiState = notificationInteractor.permissionState
        .mapLatest { permissionState -> permissionState.isGranted }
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
            entryPointInteractor.setEnabled(isEnabled)
        }
    }
}
