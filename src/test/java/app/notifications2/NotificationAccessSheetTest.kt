package app.notifications2

import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.base.AppComponentImpl
import com.cyridex.themify.ThemifyApplication
import com.cyridex.themify.feature.launcher.LauncherActivity
import com.cyridex.themify.feature.launcher.access.NotificationAccessViewModel
import dispatch.NotificationAccessDialogViewModel
import dispatch.setPremiumSync
import dispatch.setTriggerByPushNotificationsEnabled
import java.time.Duration
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import notificationaccess.NotificationAccessDialogVM
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

/**
 * The launcher's notification-access sheet: once a theme install waits for it and an
 * application was opened from the launcher, the home screen shows it; "Allow access" reports SET
 * and opens the notification listener settings, the close icon reports CLOSE; either hides it.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationAccessSheetTest {

    private lateinit var dialog: NotificationAccessDialogViewModel

    @Before
    fun dialogIsDue() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<ThemifyApplication>()
        val component = app.generatedComponent() as AppComponentImpl
        dialog = component.appStoreProvider.get() as NotificationAccessDialogViewModel
        // The access status as the start-up job publishes it (no listener enabled: denied).
        dialog.notificationInteractor.on()
        dialog.launcherRepository.setPremiumSync(true)
        dialog.launcherRepository.setTriggerByPushNotificationsEnabled(true)
        withTimeout(30_000) { dialog.sharedEvents.first() }
    }

    /**
     * The launcher started as the Home app, with its notification-access view model's state
     * loaded, and then shown afresh (as after a configuration change, which keeps the view model):
     * a fresh composition reads the state at once (under the whole suite, Robolectric's frames may
     * not reach an earlier composition's recomposer; SettingsRouteTest shows its screen afresh too).
     */
    private fun home(): ActivityController<LauncherActivity> {
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
        val controller = Robolectric.buildActivity(LauncherActivity::class.java, intent).setup()
        val viewModel = ViewModelProvider(controller.get())[NotificationAccessViewModel::class.java]
        val collector = MainScope().launch { viewModel.uiState.collect {} }
        await { viewModel.uiState.value != NotificationAccessDialogVM.Empty }
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        collector.cancel()
        return controller
    }

    private fun root(activity: LauncherActivity): SemanticsNode {
        fun find(view: View): ViewRootForTest? = when (view) {
            is ViewRootForTest -> view
            is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        return find(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode
    }

    /** The clickable node that holds [label] as text or content description. */
    private fun clickable(activity: LauncherActivity, label: String): SemanticsNode? {
        fun holds(node: SemanticsNode): Boolean =
            node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true ||
                node.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(label) == true ||
                node.children.any(::holds)
        fun find(node: SemanticsNode): SemanticsNode? =
            node.children.firstNotNullOfOrNull(::find)
                ?: node.takeIf { it.config.getOrNull(SemanticsActions.OnClick) != null && holds(it) }
        return find(root(activity))
    }

    /** Runs the main thread (the state's 300 ms debounce, frames) until [done] holds. */
    private fun await(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    private fun flags() = runBlocking {
        (dialog.launcherRepository.itemsFlow as Flow<Boolean>).first() to (dialog.launcherRepository.countFlow as Flow<Boolean>).first()
    }

    @Test
    fun allowOpensTheAccessSettingsAndHidesTheSheet() {
        val controller = home()
        val allow = clickable(controller.get(), "Allow access")!!

        allow.config[SemanticsActions.OnClick].action!!.invoke()
        await { !flags().first && !flags().second }

        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, shadowOf(controller.get()).nextStartedActivity.action)
        controller.recreate()
        assertNull(clickable(controller.get(), "Allow access"))
    }

    @Test
    fun closeHidesTheSheetWithoutOpeningTheSettings() {
        val controller = home()
        val close = clickable(controller.get(), "Close Notification Access Dialog")!!

        close.config[SemanticsActions.OnClick].action!!.invoke()
        await { !flags().first && !flags().second }

        assertNull(shadowOf(controller.get()).nextStartedActivity)
        controller.recreate()
        assertNull(clickable(controller.get(), "Allow access"))
    }
}
