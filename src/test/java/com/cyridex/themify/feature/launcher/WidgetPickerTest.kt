@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package com.cyridex.themify.feature.launcher

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import app.grid.model.Cell
import app.grid.model.CellType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Adding an Android app widget from the widget picker (job 6.4): the cell menu's "Edit home screen"
 * opens the picker, "Search widgets" narrows the installed providers, a provider's size is chosen,
 * and "Add widget" binds it (binding allowed) and stores it on the grid; the picker closes. The
 * presses go through the screen's own semantics actions.
 */
@RunWith(RobolectricTestRunner::class)
class WidgetPickerTest : HomeScreenTest() {

    private fun install(provider: ComponentName, label: String) = shadowOf(activity.appWidgetManager).addInstalledProvider(
        AppWidgetProviderInfo().apply {
            this.provider = provider
            providerInfo = ActivityInfo().apply {
                packageName = provider.packageName
                name = provider.className
                nonLocalizedLabel = label
                applicationInfo = ApplicationInfo().apply { packageName = provider.packageName }
            }
        },
    )

    private fun widgetCells() =
        runBlocking { activity.launcherScreenViewModel.cellRepository.loadAllScreenCells() }.filter { it.type == CellType.ANDROID_WIDGET }

    private val weather = ComponentName("com.weather", "com.weather.Provider")

    /** Opens the picker from the cell menu, searches "wea" and adds the weather widget in its medium size. */
    private fun pickWeather(bindAllowed: Boolean) {
        install(weather, "Weather")
        install(ComponentName("com.clock", "com.clock.Provider"), "Clock")
        shadowOf(activity.appWidgetManager).setAllowedToBindAppWidgets(bindAllowed)
        openWidgetPicker()
        waitUntil { withAction("Clock", SemanticsActions.OnClick) != null }

        withAction("Search widgets", SemanticsActions.SetText)!!.action!!.invoke(AnnotatedString("wea"))
        idle()
        assertNull(withAction("Clock", SemanticsActions.OnClick))
        withAction("Weather", SemanticsActions.OnClick)!!.action!!.invoke()
        idle()
        withAction("Medium", SemanticsActions.OnClick)!!.action!!.invoke()
        idle()
        withAction("Add widget", SemanticsActions.OnClick)!!.action!!.invoke()
    }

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
