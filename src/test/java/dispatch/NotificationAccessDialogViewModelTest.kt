/*
 * Exercises NotificationAccessDialogViewModel against a real preferences DataStore in a temporary
 * folder and an analytics holder that records events. Its NotificationScheduler publishes an
 * access status from a state flow the test controls. The view model emits on sharedEvents when the
 * dialog is due. The tests set flags through LocalStoreConfig, call updateStateIfNeeded or change
 * the status, and read the flags back from the store's flows. Everything runs on one IO scope,
 * which is cancelled after each test.
 */
package dispatch

import amplitude.AmplitudeHolder
import amplitude.CloseAction
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.ads.flow.AppPreferences
import app.analytics2.BaseEvent
import app.launcher2.LauncherHolder
import app.notification.DeniedPermission
import app.notification.GrantedPermission
import app.notification.NotificationAccessStatus
import app.notification.NotificationStep
import app.notification6.NotificationPermission
import app.sync5.LocalStoreConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import notification.NotificationScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The launcher's notification-access dialog (binding 90): it is due once a theme install waits
 * for it and an application was opened from the launcher; closing it reports how and clears both
 * flags.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationAccessDialogViewModelTest {

    @get:Rule
    val folder = TemporaryFolder()

    /**
     * SupervisorJob keeps one failing child from cancelling the DataStore and view model work that
     * share this scope.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    private val accessStatus = MutableStateFlow<NotificationAccessStatus>(DeniedPermission.INSTANCE)

    private val events = mutableListOf<BaseEvent>()

    /**
     * Lazy, so the temporary folder rule has created its folder before the file is made.
     */
    private val storeConfig by lazy {
        val dataStore = PreferenceDataStoreFactory.create(scope = scope) { folder.newFile("launcher_prefs.preferences_pb") }
        LocalStoreConfig(LauncherHolder(AppPreferences(dataStore)), Dispatchers.IO)
    }

    private val viewModel by lazy {
        // The view model runs on the shared scope. The analytics callback appends each event it
        // sends to events.
        NotificationAccessDialogViewModel(storeConfig, Notifications(), AmplitudeHolder { events.add(it) }, scope)
    }

    @After
    fun stop() = scope.cancel()

    @Test
    fun dialogIsDueAfterThemeInstallAndOpenedApplication() = runBlocking {
        // Opening an application before any theme install changes nothing.
        viewModel.updateStateIfNeeded()
        // A 300 ms window without an event counts as no event: null means the timeout passed
        // first.
        assertNull(withTimeoutOrNull(300) { viewModel.sharedEvents.first() })

        // This flag alone still does not make the dialog due.
        storeConfig.setPremiumSync(true)
        assertNull(withTimeoutOrNull(300) { viewModel.sharedEvents.first() })

        viewModel.updateStateIfNeeded()
        // An event only comes once both the flag and an opened application are stored. The 30 s
        // limit bounds slow DataStore writes.
        withTimeout(30_000) { viewModel.sharedEvents.first() }
        // The opened-application flag written by updateStateIfNeeded now reads true.
        assertTrue((storeConfig.countFlow as Flow<Boolean>).first())

        // Closing with SET must send exactly one dismissal event, with set as its button property,
        // and clear both flags.
        viewModel.onAccessClosed(CloseAction.SET)
        assertEquals("alert_allow_icon_badges_dismissed", events.single().name)
        assertEquals("set", events.single().properties["button"])
        assertTrue(viewModel.isUpdating.get())
        assertFalse((storeConfig.itemsFlow as Flow<Boolean>).first())
        assertFalse((storeConfig.countFlow as Flow<Boolean>).first())
    }

    @Test
    fun changedAccessStatusClearsTheFlags() = runBlocking {
        // Setting both flags directly makes the dialog due without calling updateStateIfNeeded.
        storeConfig.setPremiumSync(true)
        storeConfig.setTriggerByPushNotificationsEnabled(true)
        withTimeout(30_000) { viewModel.sharedEvents.first() }

        // The view model learns of a changed access status through the scheduler's imageUrlFlow,
        // which reads this state flow.
        accessStatus.value = GrantedPermission.INSTANCE
        // Both flags are cleared, one after the other.
        withTimeout(30_000) {
            // Polls both flags every 20 ms until both read false, since they are cleared in two
            // separate writes.
            while ((storeConfig.itemsFlow as Flow<Boolean>).first() || (storeConfig.countFlow as Flow<Boolean>).first()) {
                delay(20)
            }
        }
    }

    /** The access status as the notification interactor publishes it. */
    private inner class Notifications : NotificationScheduler {
        /**
         * Only imageUrlFlow feeds the view model here; every other member does nothing.
         */
        override val permissionState: Flow<NotificationPermission> = emptyFlow()
        override val imageUrlFlow: Flow<NotificationAccessStatus> = accessStatus
        override suspend fun on() = Unit
        override suspend fun onPermissionResult(enabled: Boolean) = Unit
        override suspend fun updateAppBadge(enabled: Boolean) = Unit
        override fun onBadgeEvent(step: NotificationStep) = Unit
        override suspend fun removeNotActiveBadges(notificationKey: String) = Unit
    }
}
