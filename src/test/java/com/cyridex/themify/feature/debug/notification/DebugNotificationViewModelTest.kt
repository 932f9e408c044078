/*
 * Checks that the debug panel's two test-notification actions post real notifications through a
 * NotificationCoordinator wired from real collaborators. Those collaborators run on an in-memory
 * Room database and a DataStore in a temporary folder, and three of them are proxies that answer
 * every call with null. The test invokes each action, drains the main looper so the posting
 * finishes, then inspects the shadow NotificationManager. One IO coroutine scope is shared by the
 * DataStore, the event hub, the lifecycle holder and the coordinator, and it is cancelled after
 * each test before the database closes.
 */
package com.cyridex.themify.feature.debug.notification

import ads.collect.NotificationPreferences
import android.app.NotificationManager
import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.content2.NotificationBadgeDao
import app.context2.ContextHolder
import app.context3.ContextStateSource
import app.debug.notification.sendTestNotificationWithGroup1Action
import app.debug.notification.sendTestNotificationWithoutGroupAction
import app.fetch.PreviewImageResolver
import app.filter.BadgeEventHub
import app.lifecycle.ActivityLifecycleManager
import app.lookup.ServiceLookup
import app.notification2.NotificationCoordinator
import app.notifications3.DefaultNotificationBuilder
import app.sync5.ItemSourceHolder
import app.sync5.LifecycleStateHolder
import app.sync5.NotificationLocalDataSource
import app.text.FcmTokenProvider
import com.cyridex.themify.core.database.ThemifyDatabase
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The debug menu's notification panel (job: debug menu): its test notification actions. */
@RunWith(RobolectricTestRunner::class)
class DebugNotificationViewModelTest {

    /**
     * A fresh directory per test, so the preferences file created in viewModel() starts empty and
     * is removed afterwards.
     */
    @get:Rule
    val folder = TemporaryFolder()

    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Main-thread queries are allowed because DAO calls may run on the test thread; touching
     * writableDatabase opens the database at construction rather than on first use.
     */
    private val database = Room.inMemoryDatabaseBuilder(context, ThemifyDatabase::class.java).allowMainThreadQueries().build().also { it.openHelper.writableDatabase }
    /**
     * SupervisorJob keeps one failing child from cancelling its siblings in the shared scope.
     */
    private val io = CoroutineScope(Dispatchers.IO + SupervisorJob())

    @After
    fun close() {
        // Stops every coroutine launched in the shared scope before the database it may use is
        // closed.
        io.cancel()
        database.close()
    }

    /**
     * Works only for interfaces; any call on it returns null, so a method with a primitive return
     * type would throw NullPointerException on unboxing.
     */
    private inline fun <reified T> nothing(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    private fun viewModel(): DebugNotificationViewModel {
        // The DAO cast throws ClassCastException if the DAO does not implement
        // NotificationBadgeDao; PreferenceDataStoreFactory requires the file name to end in
        // .preferences_pb.
        val localSource = NotificationLocalDataSource(
            database.getAdsImpressionDao() as NotificationBadgeDao,
            NotificationPreferences(PreferenceDataStoreFactory.create(scope = io) { folder.newFile("n.preferences_pb") }),
            PreviewImageResolver(app.meta2.MetaHolder()),
        )
        // Arguments are positional; the three nothing() proxies fill the slots the test does not
        // exercise.
        val coordinator = NotificationCoordinator(
            DefaultNotificationBuilder(context), ContextStateSource(context), BadgeEventHub(io), FcmTokenProvider(),
            ItemSourceHolder(Dispatchers.IO, localSource), ContextHolder(context), nothing(), nothing(), nothing(),
            ServiceLookup(), LifecycleStateHolder(ActivityLifecycleManager(), io), io,
        )
        return DebugNotificationViewModel(coordinator)
    }

    @Test
    fun theTestNotificationsArePostedOnTheAppChannelWithTheirGroups() {
        val viewModel = viewModel()
        // The shadow records every notification posted through the real NotificationManager.
        val manager = shadowOf(context.getSystemService(NotificationManager::class.java))

        // The panel's buttons call these references.
        sendTestNotificationWithGroup1Action(viewModel)()
        // Runs the tasks queued on the main looper so the notification is posted before it is
        // read.
        ShadowLooper.idleMainLooper()
        val grouped = manager.getNotification(-123456)
        assertEquals("Group_1", grouped.group)
        assertEquals("THEMIFY_CHANNEL_ID", grouped.channelId)
        // A count of one shows that the grouped action posted a single notification and nothing
        // alongside it.
        assertEquals(1, manager.allNotifications.size)

        sendTestNotificationWithoutGroupAction(viewModel)()
        ShadowLooper.idleMainLooper()
        // The second action adds exactly one more notification.
        assertEquals(2, manager.allNotifications.size)
        // first throws NoSuchElementException if every notification is in Group_1, so this also
        // checks that the new one was posted outside the group.
        assertNull(manager.allNotifications.first { it.group != "Group_1" }.group)
    }
}
