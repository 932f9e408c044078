/*
 * Runs two start-up jobs on a StartupDependencies object. It is built from the app's repositories
 * over an in-memory Room database and temporary DataStore files, with null-answering proxies for
 * parts not exercised. NotificationListenerJob finds the app among the enabled notification
 * listeners, emits Granted into the notification helper's flow, and tracks one event for a user
 * back from settings; a second run tracks nothing. ThrottledRefreshAction moves the billing
 * manager's connect stamp to now only once 1000 ms have passed since it. Lazy properties build
 * each part once per test, and close cancels the scopes and closes the database.
 */
package app.jobs

import ads.collect.NotificationPreferences
import amplitude.AmplitudeHolder
import android.os.SystemClock
import android.provider.Settings
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.ads.flow.AppPreferences
import app.activity.ActivityProvider
import app.analytics2.BaseEvent
import app.billing.BillingBridge
import app.billing2.BillingServiceHolder
import app.billing3.BillingHolder
import app.billing4.BillingManager
import app.cohort4.UserRetentionTracker
import app.config.ConfigHolder
import app.config.ProductLookup
import app.content2.NotificationBadgeDao
import app.context2.ContextHolder
import app.context3.ContextStateSource
import app.fetch.PreviewImageResolver
import app.filter.BadgeEventHub
import app.flow.collect.RemoteConfigManager
import app.launcher2.DebugLocalDataSource
import app.launcher2.LauncherHolder
import app.lifecycle.ActivityLifecycleManager
import app.lookup.ServiceLookup
import app.notification.GrantedPermission
import app.notification2.NotificationCoordinator
import app.notification4.BillingLocalDataSource
import app.notification6.Granted
import app.sync5.BillingRepository
import app.sync5.DebugSettingsRepository
import app.sync5.ItemSourceHolder
import app.sync5.LifecycleStateHolder
import app.sync5.LocalStoreConfig
import app.sync5.NotificationLocalDataSource
import app.text.FcmTokenProvider
import com.cyridex.themify.core.database.ThemifyDatabase
import dispatch.NotificationAccessDialogState
import dispatch.NotificationAccessDialogViewModel
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.Rule
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Start-up jobs (binding 5's StartupDependencies): the notification-listener check and the billing reconnect throttle. */
@RunWith(RobolectricTestRunner::class)
class StartupJobsTest {

    @get:Rule
    val folder = TemporaryFolder()

    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    /**
     * allowMainThreadQueries lets the DAOs run on the test thread, and opening writableDatabase
     * creates the schema before any repository uses it.
     */
    private val database = Room.inMemoryDatabaseBuilder(context, ThemifyDatabase::class.java).allowMainThreadQueries().build().also { it.openHelper.writableDatabase }
    /**
     * SupervisorJob keeps one failing coroutine from cancelling the others on this scope until
     * close cancels it.
     */
    private val io = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /** A scope whose launches never run: the parts built on it start no background collection. */
    private val stopped = CoroutineScope(Job().apply { cancel() })
    /**
     * Every event the analytics holder receives, cast to BaseEvent; the first test expects exactly
     * one.
     */
    private val events = mutableListOf<BaseEvent>()

    /**
     * The billing repository's own coroutineScope is separate from io, so it is cancelled on its
     * own before io and the database.
     */
    @After
    fun close() {
        (dependencies.billingRepository as BillingRepository).coroutineScope.cancel()
        io.cancel()
        database.close()
    }

    /** An [T] that answers null (nothing) for every member. */
    private inline fun <reified T> answering(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { proxy, method, _ ->
            if (method.name == "hashCode") System.identityHashCode(proxy) else null
        } as T

    /**
     * Each call builds a new DataStore on the io scope, in its own file named after the part that
     * uses it.
     */
    private fun store(name: String) = PreferenceDataStoreFactory.create(scope = io) { folder.newFile("$name.preferences_pb") }

    /**
     * Built once and shared by dialog and dependencies, so the job and the assertions see the same
     * notification helper.
     */
    private val notifications by lazy {
        // The DAO from getAdsImpressionDao is cast to NotificationBadgeDao, so the database's
        // implementation must satisfy both.
        val localSource = NotificationLocalDataSource(
            database.getAdsImpressionDao() as NotificationBadgeDao,
            NotificationPreferences(store("notifications")),
            PreviewImageResolver(app.meta2.MetaHolder()),
        )
        // The coordinator's own scope is stopped; only its BadgeEventHub and lifecycle holder get
        // the live io scope.
        NotificationCoordinator(
            answering(), ContextStateSource(context), BadgeEventHub(io), FcmTokenProvider(),
            ItemSourceHolder(Dispatchers.IO, localSource), ContextHolder(context), answering(), answering(), answering(),
            ServiceLookup(), LifecycleStateHolder(ActivityLifecycleManager(), io), stopped,
        )
    }

    /**
     * The analytics holder appends each tracked event to events, which is where the test finds
     * icon_badges_allowed.
     */
    private val dialog by lazy {
        NotificationAccessDialogViewModel(
            LocalStoreConfig(LauncherHolder(AppPreferences(store("launcher"))), Dispatchers.IO),
            notifications, AmplitudeHolder { events.add(it as BaseEvent) }, stopped,
        )
    }

    /**
     * One BillingManager is shared by the service and billing holders, so the stamp the test sets
     * is the one the action reads and moves.
     */
    private val billingManager by lazy {
        BillingManager(context, object : ActivityProvider {}, ConfigHolder(), Dispatchers.IO, answering<BillingBridge>())
    }

    /**
     * Building this also builds notifications, dialog and billingManager, so all parts exist once
     * a test first reads it.
     */
    private val dependencies by lazy {
        val bridge = answering<BillingBridge>()
        // The repository's coroutineScope is the one close cancels.
        val billing = BillingRepository(
            BillingServiceHolder(billingManager), BillingHolder(billingManager), bridge, ProductLookup(),
            qonversion.QonversionAnalytics(), BillingLocalDataSource(database.getPremiumStatusDao()),
            DebugSettingsRepository(DebugLocalDataSource(store("debug")), Dispatchers.IO), answering(), Dispatchers.IO,
        )
        // The lifecycle holder, billing repository, config manager, retention tracker,
        // notifications and dialog are real, and the remaining arguments are null-answering
        // proxies.
        StartupDependencies(
            LifecycleStateHolder(ActivityLifecycleManager(), io), billing,
            RemoteConfigManager(answering(), answering(), remoteconfig.RemoteConfigKeys(), answering(), Json, stopped),
            answering(), UserRetentionTracker(answering(), answering(), answering()), notifications, dialog,
            answering(), answering(), answering(), io,
        )
    }

    @Test
    fun grantedListenerIsEmittedAndTheReturnFromSettingsIsTrackedOnce() = runBlocking {
        // Lists a component of this app in the secure enabled_notification_listeners setting, the
        // state the job reads as granted access.
        Settings.Secure.putString(context.contentResolver, "enabled_notification_listeners", "${context.packageName}/notification.Listener")
        // The user left the access dialog for the settings (closed by SET) and came back with access granted.
        dialog.isUpdating.set(true)
        dialog.dialogState = NotificationAccessDialogState(GrantedPermission.INSTANCE, false)

        NotificationListenerJob(dependencies).run()
        // The helper's flow must have replayed exactly Granted and nothing else.
        assertEquals(listOf(Granted.INSTANCE), notifications.notificationHelper.flow.replayCache)
        // One event named icon_badges_allowed with value true records that access came back
        // granted.
        assertEquals("icon_badges_allowed", events.single().name)
        assertEquals(true, events.single().properties["value"])
        // The run clears isUpdating, and the second run below then tracks no further event.
        assertFalse(dialog.isUpdating.get())

        // A later start tracks nothing more.
        NotificationListenerJob(dependencies).run()
        assertEquals(1, events.size)
    }

    @Test
    fun billingReconnectStampMovesAtMostOncePerSecond() {
        // Robolectric's clock stands still unless advanced, so now is also the value the action
        // writes.
        val now = SystemClock.elapsedRealtime()
        billingManager.connectTimeMillis.set(now - 1000)
        // 1000 ms since the stamp is enough for it to move to now; invokeSuspend is called
        // directly with Unit, outside any coroutine.
        ThrottledRefreshAction(dependencies, null).invokeSuspend(Unit)
        assertEquals(now, billingManager.connectTimeMillis.get())

        // Within the second after it, the stamp stays (the client is not ready here, so nothing starts).
        billingManager.connectTimeMillis.set(now - 999)
        // 999 ms is under the one-second limit, so the stamp keeps its value.
        ThrottledRefreshAction(dependencies, null).invokeSuspend(Unit)
        assertEquals(now - 999, billingManager.connectTimeMillis.get())
    }
}
