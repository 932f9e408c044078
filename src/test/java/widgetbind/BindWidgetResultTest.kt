package widgetbind

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.os.Looper
import app.grid.model.CellType
import app.widget.bind.WidgetContractInput
import com.cyridex.themify.feature.launcher.LauncherActivity
import kotlinx.coroutines.runBlocking
import launcher.widgets.state.AddWidgetAction
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ui.model.AvailableInfoUIModel
import ui.model.PathPreviewImage
import widget.SmallSize

/**
 * Adding an Android app widget when the launcher may not bind it by itself: the launcher
 * asks through the system's bind screen, and a widget the user allows there is placed on the grid
 * as a directly bound one is; a refused one is not.
 */
@RunWith(RobolectricTestRunner::class)
class BindWidgetResultTest {

    private val provider = ComponentName("com.weather", "com.weather.Provider")

    private fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The launcher with the weather widget's provider installed and its 2 x 2 size shown in the picker; the bind screen answered [resultCode]. */
    private fun bindThroughTheBindScreen(resultCode: Int): Pair<LauncherActivity, Int> {
        val home = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
        val activity = Robolectric.buildActivity(LauncherActivity::class.java, home).setup().get()
        // The launcher has set up its grid's size (long before a user gets to pick a widget).
        waitUntil { activity.launcherScreenViewModel.gridController.columnCount.get() != -1 }
        val widgets = shadowOf(activity.appWidgetManager)
        widgets.addInstalledProvider(
            AppWidgetProviderInfo().apply {
                provider = this@BindWidgetResultTest.provider
                providerInfo = ActivityInfo().apply {
                    packageName = provider.packageName
                    name = provider.className
                    nonLocalizedLabel = "Weather"
                    applicationInfo = ApplicationInfo().apply { packageName = provider.packageName }
                }
            },
        )
        AddWidgetAction(activity.widgetListViewModel)(
            "weather", provider.packageName, "Weather", "", listOf(AvailableInfoUIModel("small", "Small", SmallSize(), PathPreviewImage(""))),
        )
        widgets.setAllowedToBindAppWidgets(false)
        val appWidgetId = activity.appWidgetHost.allocateAppWidgetId()
        check(!activity.appWidgetManager.bindAppWidgetIdIfAllowed(appWidgetId, provider))

        activity.bindWidgetLauncher.launch(WidgetContractInput(appWidgetId, provider))
        val bindScreen = shadowOf(activity).nextStartedActivityForResult
        assertEquals(AppWidgetManager.ACTION_APPWIDGET_BIND, bindScreen.intent.action)
        assertEquals(appWidgetId, bindScreen.intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1))
        // Allowing binds the widget (the system does it) and answers OK with the widget's id.
        if (resultCode == Activity.RESULT_OK) widgets.bindAppWidgetId(appWidgetId, provider)
        shadowOf(activity).receiveResult(bindScreen.intent, resultCode, Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId))
        return activity to appWidgetId
    }

    private fun widgetCells(activity: LauncherActivity) =
        runBlocking { activity.launcherScreenViewModel.cellRepository.loadAllScreenCells() }.filter { it.type == CellType.ANDROID_WIDGET }

    @Test
    fun aWidgetAllowedOnTheBindScreenIsPlacedOnTheGrid() {
        val (activity, appWidgetId) = bindThroughTheBindScreen(Activity.RESULT_OK)

        waitUntil { widgetCells(activity).isNotEmpty() }

        val widget = widgetCells(activity).single()
        assertEquals(appWidgetId.toString(), widget.id.uniqueValue)
        assertEquals(provider.className, widget.id.activityName)
        assertEquals("Weather", widget.label)
        assertEquals(2 to 2, widget.spanX to widget.spanY)
        assertEquals(1, widget.page)
    }

    @Test
    fun aRefusedWidgetIsNotPlaced() {
        val (activity, _) = bindThroughTheBindScreen(Activity.RESULT_CANCELED)

        // An add would have been launched by the result itself; a second gives it time to store.
        val deadline = System.currentTimeMillis() + 1_000
        waitUntil { System.currentTimeMillis() > deadline }

        assertEquals(emptyList<Any>(), widgetCells(activity))
    }
}
