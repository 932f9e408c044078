package dispatch

import amplitude.AmplitudeHolder
import app.notification2.NotificationInteractor
import app.sync5.LocalStoreConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import amplitude.CloseAction
import app.analytics2.AlertDismissEvent
import java.util.concurrent.atomic.AtomicBoolean

class NotificationAccessDialogViewModel(
    val launcherRepository: LocalStoreConfig,
    val notificationInteractor: NotificationInteractor,
    val launcherEventsTracker: AmplitudeHolder,
    val scope: CoroutineScope,
) : DialogActions {
    var dialogState: NotificationAccessDialogState? = null
    val isUpdating = AtomicBoolean(false)

    /**
     * With replay = 1, a subscriber that arrives after an event still receives it. Emit suspends
     * while a subscriber has not taken the buffered event, and conflate upstream then keeps only
     * the newest state.
     */
    private val eventFlow = MutableSharedFlow<Unit>(replay = 1)
    override val sharedEvents = eventFlow.asSharedFlow()

    private val requirementsState = MutableStateFlow(true)
    val requirements = requirementsState.asStateFlow()

    private val pendingUpdate = AtomicBoolean(false)

    /** The notification access the dialog last saw; null before the first state arrived. */
    val notificationAccessStatus get() = dialogState?.notificationAccessStatus

    /** The launcher's local store, whose flags the dialog reads (the theme install writes one). */
    val storeConfig get() = launcherRepository

    // region Init
    init {
        scope.launch {
            // This emits once all three flows have emitted, then again on each change to any of
            // them.
            combine(
                notificationInteractor.imageUrlFlow,
                launcherRepository.itemsFlow as Flow<Boolean>,
                launcherRepository.countFlow as Flow<Boolean>,
            ) { accessStatus, items, count ->
                NotificationAccessDialogState(accessStatus, items && count)
            }
                .conflate()
                .onEach { newState ->
                    val currentState = dialogState

                    // The access status changed since the last emission
                    if (
                        currentState != null &&
                        currentState.notificationAccessStatus != newState.notificationAccessStatus
                    ) {
                        // This is skipped on the first emission, while dialogState is still null.
                        // After that it runs only when the access status differs from the previous
                        // state.
                        refreshLauncherState()
                    }

                    // This is assigned after the comparison, so the next emission compares against
                    // this state.
                    dialogState = newState
                }
                .filter { it.requirementsForShowingDialog }
                .collect { eventFlow.emit(Unit) }
        }
    }
    // endregion

    suspend fun refreshLauncherState() {
        launcherRepository.setPremiumSync(false)
        launcherRepository.setTriggerByPushNotificationsEnabled(false)
    }

    override fun updateRequirements(enabled: Boolean) {
        scope.launch {
            // The value changes only when the launched coroutine runs, not by the time
            // updateRequirements returns.
            requirementsState.value = enabled
        }
    }

    /**
     * After an application was started from the launcher: marks that one was opened, but only
     * while a theme install waits for the dialog and the mark is not set yet.
     */
    override suspend fun updateStateIfNeeded() {
        val installingNewTheme = (launcherRepository.itemsFlow as Flow<Boolean>).first()
        val openedAnyApplication = (launcherRepository.countFlow as Flow<Boolean>).first()
        if (installingNewTheme && !openedAnyApplication) {
            launcherRepository.setTriggerByPushNotificationsEnabled(true)
        }
    }

    /**
     * Reports how the dialog was closed and clears its two flags so it is not shown again until
     * the next theme install. Closing by SET sends the user to the access settings: the start-up
     * job then reports whether access was granted.
     */
    override suspend fun onAccessClosed(closedBy: Any) {
        val closeAction = closedBy as CloseAction
        launcherEventsTracker.sender.onEvent(AlertDismissEvent(closeAction))
        if (closeAction == CloseAction.SET) {
            isUpdating.set(true)
        }
        refreshLauncherState()
    }
}
