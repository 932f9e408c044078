@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package com.cyridex.themify.feature.launcher

import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.IncrementalStatesInfo
import android.content.pm.LauncherActivityInfo
import android.content.pm.LauncherActivityInfoInternal
import android.content.pm.LauncherApps
import android.content.Intent
import android.os.Looper
import android.os.Process
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.grid.model.Cell
import app.grid.model.CellId
import app.grid.model.CellType
import app.grid.model.emptyCell
import image.ImageData
import java.io.File
import kotlinx.coroutines.runBlocking
import widget.AvailableWidget
import widget.WidgetBackground
import widget.WidgetFontName
import widget.WidgetImage
import widget.WidgetType
import org.junit.Assert.assertNull
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter.from

/**
 * The launcher's home screen as the HOME intent starts it, and how its tests press it: through the
 * screen's own semantics actions, with no gesture timing.
 */
abstract class HomeScreenTest {

    protected val activity: LauncherActivity = Robolectric.buildActivity(
        LauncherActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME),
    ).setup().get()

    /**
     * Runs the main looper's work, then measures and lays out the screen as a frame would (the lazy
     * grid composes its cells while it is measured).
     */
    protected fun idle() = repeat(3) {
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

    protected fun nodes(): List<SemanticsNode> {
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
        return all(root().semanticsOwner.unmergedRootSemanticsNode)
    }

    protected fun SemanticsNode.holds(text: String): Boolean =
        config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true || children.any { it.holds(text) }

    /** The innermost node holding [text] that has [action]'s semantics, or null. */
    protected fun <T> withAction(text: String, action: SemanticsPropertyKey<T>): T? =
        nodes().lastOrNull { it.config.getOrNull(action) != null && it.holds(text) }?.config?.get(action)

    /** [pkg]'s launcher activity, as LauncherApps lists it. */
    protected fun register(pkg: String) {
        val info = ActivityInfo().apply {
            packageName = pkg
            name = "$pkg.Main"
            applicationInfo = ApplicationInfo().apply { packageName = pkg }
        }
        val launcherInfo = ReflectionHelpers.callConstructor(
            LauncherActivityInfo::class.java, from(Context::class.java, activity),
            from(LauncherActivityInfoInternal::class.java, LauncherActivityInfoInternal(info, IncrementalStatesInfo(false, 1f, 0), Process.myUserHandle())),
        )
        shadowOf(activity.getSystemService(LauncherApps::class.java)).addActivity(Process.myUserHandle(), launcherInfo)
    }

    /** Stores a "Mail" application cell on page 1 (the rest of the page empty), then long-presses it. */
    protected fun longPressMailCell() {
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
    }

    /** Opens the widget picker as the user does: the cell menu's "Edit home screen". */
    protected fun openWidgetPicker() {
        longPressMailCell()
        withAction("Edit home screen", SemanticsActions.OnClick)!!.action!!.invoke()
    }

    protected fun install(provider: ComponentName, label: String) = shadowOf(activity.appWidgetManager).addInstalledProvider(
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

    protected val weather = ComponentName("com.weather", "com.weather.Provider")

    /** Opens the picker from the cell menu, searches "wea" and adds the weather widget in its medium size. */
    protected fun pickWeather(bindAllowed: Boolean) {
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

    private fun background(name: String) = WidgetBackground(ImageData("$name.jpg", "url/$name"), ImageData("$name-preview.jpg", "url/$name-preview"))

    /**
     * Stores the theme's time widget with its small background and preview (as the theme's install
     * downloads them), then adds it in its small size from the picker the cell menu opens.
     */
    protected fun pickTimeWidget() {
        val time = AvailableWidget(
            "time", WidgetImage(background("small"), background("medium"), background("large")), WidgetType.CLOCK, "Time",
            WidgetFontName("akrobat_bold"), "#000000", "#FFFFFF", "",
        )
        File(activity.filesDir, "widget_backgrounds").apply { mkdirs() }.let { folder ->
            folder.resolve("small-preview.jpg").writeText("preview")
            folder.resolve("small.jpg").writeText("background")
        }
        runBlocking { activity.widgetListViewModel.loadWidgetsToScreenUseCase.widgetRepository.saveAvailableWidget(listOf(time)) }
        openWidgetPicker()
        waitUntil { withAction("Time", SemanticsActions.OnClick) != null }
        withAction("Time", SemanticsActions.OnClick)!!.action!!.invoke()
        idle()
        withAction("Small", SemanticsActions.OnClick)!!.action!!.invoke()
        idle()
        withAction("Add widget", SemanticsActions.OnClick)!!.action!!.invoke()
    }

    /** An application cell of [pkg] labelled [label] at ([x], [y]) of desktop [page]. */
    protected fun app(pkg: String, label: String, page: Int, x: Int, y: Int): Cell {
        val main = ComponentName(pkg, "$pkg.Main")
        return Cell(CellId(pkg, main.className), CellType.DESKTOP_APPLICATION, label, Intent.makeMainActivity(main).toUri(0), "", 1, 1, page, x, y, false)
    }

    /** Stores [cells] and fills the rest of their pages (the screen's four columns and [rows] rows) with empty cells. */
    protected fun store(vararg cells: Cell, rows: Int = 2) {
        // The first start forms the grid (of no installed applications here) first.
        waitUntil { activity.launcherScreenViewModel.gridController.columnCount.get() != -1 }
        pause(300)
        storeNow(cells.toList(), rows)
        // The page allocator learns the stored places, as the screen's own placements keep it.
        activity.launcherScreenViewModel.loadCells()
    }

    private fun storeNow(cells: List<Cell>, rows: Int) = runBlocking {
        val taken = cells.flatMap { c -> (0 until c.spanX).flatMap { dx -> (0 until c.spanY).map { dy -> Triple(c.page, c.xGridPosition + dx, c.yGridPosition + dy) } } }.toSet()
        val empties = cells.map { it.page }.distinct().flatMap { page ->
            (0 until 4 * rows).map { Triple(page, it % 4, it / 4) }.filter { it !in taken }.map { (p, x, y) -> emptyCell(p, x, y) }
        }
        activity.launcherScreenViewModel.cellRepository.upsertAll(cells + empties)
    }

    /** The stored cells of type [type]. */
    protected fun stored(type: CellType) = runBlocking { activity.launcherScreenViewModel.cellRepository.loadAllScreenCells() }.filter { it.type == type }

    /** The bounds of the cell holding [text], in window coordinates. */
    protected fun boundsOf(text: String) = nodes().last { it.holds(text) && it.config.getOrNull(SemanticsActions.OnLongClick) != null }.boundsInWindow

    /** The centre of the cell holding [text], in window coordinates. */
    protected fun centreOf(text: String) = boundsOf(text).center

    /** A touch [action] at ([x], [y]) of the window, then the main looper runs for [ms] milliseconds. */
    protected fun touch(action: Int, x: Float, y: Float, ms: Long = 16) {
        val now = android.os.SystemClock.uptimeMillis()
        if (action == android.view.MotionEvent.ACTION_DOWN) downTime = now
        val event = android.view.MotionEvent.obtain(downTime, now, action, x, y, 0)
        activity.window.decorView.dispatchTouchEvent(event)
        event.recycle()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ms))
    }

    private var downTime = 0L

    /** Presses at [from], holds [holdMs], moves to [to] in steps and lets go there. */
    protected fun drag(from: androidx.compose.ui.geometry.Offset, to: androidx.compose.ui.geometry.Offset, holdMs: Long, release: Boolean = true) {
        touch(android.view.MotionEvent.ACTION_DOWN, from.x, from.y, holdMs)
        // Compose times a long press on the real clock (kotlinx's delay), then resumes on the main
        // looper; the long press opens the cell's menu as the drag starts.
        waitUntil { withAction("Edit home screen", SemanticsActions.OnClick) != null }
        for (i in 1..10) touch(android.view.MotionEvent.ACTION_MOVE, from.x + (to.x - from.x) * i / 10, from.y + (to.y - from.y) * i / 10, 50)
        if (release) touch(android.view.MotionEvent.ACTION_UP, to.x, to.y)
    }

    /** Lets [ms] milliseconds pass, on the real clock and on the main looper's. */
    protected fun pause(ms: Long) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            idle()
        }
    }

    protected fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            idle()
            Thread.sleep(20)
            // The screen's own delays (drop debounce, page animations) run on the main looper's clock.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
        }
        idle()
    }
}
