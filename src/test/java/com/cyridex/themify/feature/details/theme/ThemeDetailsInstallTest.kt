package com.cyridex.themify.feature.details.theme

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.base.AppComponentImpl
import app.base.ViewModelModule
import app.notification.DeniedPermission
import app.preview.Render
import app.result.Success
import com.cyridex.themify.ThemifyApplication
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dispatch.NotificationAccessDialogViewModel
import java.time.Duration
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.server.ContentServer
import themedetailsstate.FirstInstallFinishedAction
import themedetailsstate.InstallFinishedAction

/**
 * Applying a theme on the details screen from the stand-in content server: the install
 * runs to its finishing action, and while the notification access is not granted it leaves the
 * launcher's notification-access dialog waiting for an application to be opened.
 */
@RunWith(RobolectricTestRunner::class)
class ThemeDetailsInstallTest {

    @Test
    fun applyingAThemeLeavesTheNotificationAccessDialogWaiting() {
        ContentServer.startOnce()
        val app = ApplicationProvider.getApplicationContext<ThemifyApplication>()
        val component = app.generatedComponent() as AppComponentImpl
        runBlocking { assertTrue(AppComponentImpl.createContentLoader(component).loadLocalization(false) is Success) }
        val dialog = component.appStoreProvider.get() as NotificationAccessDialogViewModel
        // The access status as the start-up job publishes it (no listener enabled: denied).
        runBlocking { dialog.notificationInteractor.on() }

        val route = SavedStateHandle(mapOf("contentCategoryIdArg" to "minimal", "contentPreviewIdArg" to "theme_blue"))
        val viewModel = ViewModelModule(component, route, RetainedLifecycleImpl())
            .hiltViewModelMap.getValue(ThemeDetailsViewModel::class.java).get() as ThemeDetailsViewModel
        val actions = mutableListOf<Any>()
        val jobs = listOf(
            MainScope().launch { viewModel.uiState.collect {} },
            MainScope().launch { viewModel.actionFlow.collect { actions += it } },
        )
        await { viewModel.uiState.value is Render && dialog.notificationAccessStatus != null }
        assertEquals(DeniedPermission.INSTANCE, dialog.notificationAccessStatus)

        viewModel.onApplyClick()
        await { actions.any { it == InstallFinishedAction || it is FirstInstallFinishedAction } }
        jobs.forEach { it.cancel() }

        assertTrue(actions.toString(), actions.last() == InstallFinishedAction || actions.last() is FirstInstallFinishedAction)
        assertTrue(runBlocking { (dialog.launcherRepository.itemsFlow as Flow<Boolean>).first() })
    }

    /** Runs the main thread (the install's 1.5 s wait included) until [done] holds. */
    private fun await(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 60_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }
}
