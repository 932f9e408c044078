@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package com.cyridex.themify.feature.launcher

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import androidx.compose.ui.semantics.SemanticsActions
import app.grid.model.Cell
import app.grid.model.CellType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Adding an Android app widget from the widget picker: the cell menu's "Edit home screen"
 * opens the picker, "Search widgets" narrows the installed providers, a provider's size is chosen,
 * and "Add widget" binds it (binding allowed) and stores it on the grid; the picker closes. The
 * presses go through the screen's own semantics actions.
 */
@RunWith(RobolectricTestRunner::class)
class WidgetPickerTest : HomeScreenTest() {

    private fun widgetCells() = stored(CellType.ANDROID_WIDGET)

    @Test
    fun aWidgetPickedFromThePickerIsPlacedOnTheGrid() {
        pickWeather(bindAllowed = true)
        waitUntil { widgetCells().isNotEmpty() }

        val widget = widgetCells().single()
        assertEquals(weather.className, widget.id.activityName)
        assertEquals("Weather", widget.label)
        assertEquals(4 to 2, widget.spanX to widget.spanY)
        assertFalse(activity.launcherViewModel.isWidgetPickerOpen.value)
        assertNull(withAction("Add widget", SemanticsActions.OnClick))
    }

    @Test
    fun aWidgetTheLauncherMayNotBindIsAskedForOnTheBindScreen() {
        pickWeather(bindAllowed = false)
        idle()

        val bindScreen = shadowOf(activity).nextStartedActivityForResult
        assertEquals(AppWidgetManager.ACTION_APPWIDGET_BIND, bindScreen.intent.action)
        assertEquals(weather, bindScreen.intent.getParcelableExtra<ComponentName>(AppWidgetManager.EXTRA_APPWIDGET_PROVIDER))
        assertEquals(emptyList<Cell>(), widgetCells())
        assertFalse(activity.launcherViewModel.isWidgetPickerOpen.value)
    }
}
