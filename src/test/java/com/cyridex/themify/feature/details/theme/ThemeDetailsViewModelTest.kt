package com.cyridex.themify.feature.details.theme

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.base.AppComponentImpl
import app.base.ViewModelModule
import app.preview.Render
import app.result.Success
import com.cyridex.themify.ThemifyApplication
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.server.ContentServer

/**
 * The theme details screen as the navigation opens it: the theme catalog is loaded from the
 * stand-in content server, the component builds the view model (ViewModelFactory case 38) with the
 * route's category and theme ids, and the screen's state shows the category's themes as pages,
 * starting at the opened one.
 */
@RunWith(RobolectricTestRunner::class)
class ThemeDetailsViewModelTest {

    @Test
    fun detailsShowTheOpenedThemesCategory() {
        ContentServer.startOnce()
        val app = ApplicationProvider.getApplicationContext<ThemifyApplication>()
        val component = app.generatedComponent() as AppComponentImpl
        runBlocking { assertTrue(AppComponentImpl.createContentLoader(component).loadLocalization(false) is Success) }

        val route = SavedStateHandle(mapOf("contentCategoryIdArg" to "minimal", "contentPreviewIdArg" to "theme_blue"))
        val viewModel = ViewModelModule(component, route, RetainedLifecycleImpl())
            .hiltViewModelMap.getValue(ThemeDetailsViewModel::class.java).get() as ThemeDetailsViewModel

        // The screen collects uiState while it shows; the details load on background threads.
        val job = MainScope().launch { viewModel.uiState.collect {} }
        val deadline = System.currentTimeMillis() + 30_000
        while (viewModel.uiState.value !is Render && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        job.cancel()

        val details = (viewModel.uiState.value as Render).detailsPreview
        assertEquals(listOf("theme_red", "theme_blue"), details.preview.map { it.id })
        assertEquals(1, details.initPageNumber)
    }
}
