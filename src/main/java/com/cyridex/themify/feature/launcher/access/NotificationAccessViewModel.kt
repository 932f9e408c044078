/*
 * Turns the launcher interactor's shared events into the notification access dialog state and
 * reports how the dialog was closed. A null event is emitted at once as Empty, while a non-null
 * event waits 300 ms with no newer event before it is emitted. The flow stays active while
 * collected, plus 5 s after the last collector leaves.
 */
package com.cyridex.themify.feature.launcher.access

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import launcher.LauncherInteractor
import notificationaccess.NotificationAccessDialogVM
import timber.log.Timber
import amplitude.CloseAction
import tracking.EventsTracker

class NotificationAccessViewModel(
    val launcherInteractor: LauncherInteractor,
    private val launcherEventsTracker: EventsTracker,
) : ViewModel() {

    /**
     * Example: event A at 0 ms and B at 100 ms emit only B, at 400 ms. A null arriving after A
     * drops A and emits Empty immediately.
     */
    @OptIn(FlowPreview::class)
    val uiState = launcherInteractor.sharedEvents
        .debounce { event -> if (event == null) 0L else 300L }
        .map { it ?: NotificationAccessDialogVM.Empty }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000L),
            initialValue = NotificationAccessDialogVM.Empty,
        )

    /**
     * The close action's name is logged first. The interactor call runs in the view model's scope,
     * so this returns before that call finishes.
     */
    fun onAccessClosed(closedBy: CloseAction) {
        Timber.d(closedBy.name)
        viewModelScope.launch {
            launcherInteractor.onAccessClosed(closedBy)
        }
    }
}
