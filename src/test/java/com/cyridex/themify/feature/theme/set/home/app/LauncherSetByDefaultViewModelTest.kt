/*
 * Builds LauncherSetByDefaultViewModel from saved-state arguments, a ContentRepository proxy
 * answering fetchThemeDetail with a fixed preview, and an analytics listener that records events.
 * The test then checks its UI state and the events it reported.
 */
package com.cyridex.themify.feature.theme.set.home.app

import amplitude.AmplitudeHolder
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.ads.state.ContentPreview
import app.analytics2.BaseEvent
import app.listener2.Listener
import app.resources.ResourceProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import repository.ContentRepository
import testing.answering
import testing.unreached

/**
 * Make the app the default home app: the screen opened for an applied theme shows that
 * theme's stored preview and reports the screen with the theme's ids; opened without them it shows
 * no content.
 */
@RunWith(RobolectricTestRunner::class)
class LauncherSetByDefaultViewModelTest {

    /**
     * Every event the view model reports through AmplitudeHolder's listener.
     */
    private val events = mutableListOf<BaseEvent>()
    private val preview = unreached<ContentPreview>()

    private fun viewModel(args: Map<String, String>) = LauncherSetByDefaultViewModel(
        SavedStateHandle(args),
        answering<ContentRepository>("fetchThemeDetail" to preview),
        AmplitudeHolder(Listener { events += it }),
        ResourceProvider(ApplicationProvider.getApplicationContext()),
    ).also { shadowOf(Looper.getMainLooper()).idle() }

    @Test
    fun theRouteOfAnAppliedThemeShowsItsPreviewAndReportsItsIds() {
        val viewModel = viewModel(mapOf("contentCategoryNameArg" to "Neon", "contentPreviewIdArg" to "p1"))
        assertEquals(LauncherContentPreview(preview), viewModel.uiState.value)
        // single() also asserts that exactly one event was reported.
        assertEquals("set_launcher_by_default_showed", events.single().name)
        assertEquals(mapOf("category" to "Neon", "id" to "p1"), events.single().properties)

        // Empty arguments give the no-content object; assertSame checks identity with it.
        assertSame(LauncherWithoutContent, viewModel(emptyMap()).uiState.value)
    }
}
