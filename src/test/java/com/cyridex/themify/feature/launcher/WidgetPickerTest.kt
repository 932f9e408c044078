@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package com.cyridex.themify.feature.launcher

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.grid.model.Cell
import app.grid.model.CellId
import app.grid.model.CellType
import app.grid.model.emptyCell
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Adding an Android app widget from the widget picker (job 6.4): the cell menu's "Edit home screen"
 * opens the picker, "Search widgets" narrows the installed providers, a provider's size is chosen,
 * and "Add widget" binds it (binding allowed) and stores it on the grid; the picker closes. The
 * presses go through the screen's own semantics actions.
 */
@RunWith(RobolectricTestRunner::class)
class WidgetPickerTest {

    private val home = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
    private val activity = Robolectric.buildActivity(LauncherActivity::class.java, home).setup().get()

    /** Runs the main looper's work, then measures and lays out the screen as a frame would. */
    private fun idle() = repeat(3) {
        shadowOf(Looper.getMainLooper()).idle()
        root().measureAndLayoutForTest()
    }

    private fun root(): ViewRootForTest {
        fun find(view: View): ViewRootForTest? = when (view) {
            is ViewRootForTest -> view
            is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        return find(activity.window.decorView)!!
    }

    private fun nodes(): List<SemanticsNode> {
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
        return all(root().semanticsOwner.unmergedRootSemanticsNode)
    }

    private fun SemanticsNode.holds(text: String): Boolean =
        config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true || children.any { it.holds(text) }

    /** The innermost node holding [text] that has [action]'s semantics, or null. */
    private fun <T> withAction(text: String, action: androidx.compose.ui.semantics.SemanticsPropertyKey<T>): T? =
        nodes().lastOrNull { it.config.getOrNull(action) != null && it.holds(text) }?.config?.get(action)

    private fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            idle()
            Thread.sleep(20)
        }
        idle()
    }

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
        val main = ComponentName("com.mail", "com.mail.Main")
        val mail = Cell(
            CellId(main.packageName, main.className), CellType.DESKTOP_APPLICATION, "Mail",
            Intent.makeMainActivity(main).toUri(0), "", 1, 1, 1, 0, 0, false,
        )
        runBlocking {
            activity.launcherScreenViewModel.cellRepository.upsertAll(listOf(mail) + (1 until 24).map { emptyCell(1, it % 4, it / 4) })
        }
        waitUntil {
            activity.launcherScreenViewModel.gridController.columnCount.get() != -1 &&
                withAction("Mail", SemanticsActions.OnLongClick) != null
        }

        withAction("Mail", SemanticsActions.OnLongClick)!!.action!!.invoke()
        idle()
        withAction("Edit home screen", SemanticsActions.OnClick)!!.action!!.invoke()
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
