@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package com.cyridex.themify.feature.launcher

import android.content.ComponentName
import android.content.Intent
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
import image.ImageData
import java.io.File
import widget.AvailableWidget
import widget.WidgetBackground
import widget.WidgetFontName
import widget.WidgetImage
import widget.WidgetType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Adding one of the app's own widgets from the widget picker (job 4.3): the stored time widget with
 * a stored preview is listed in the picker the cell menu's "Edit home screen" opens; its size is
 * chosen and "Add widget" places it on the grid through the widget list's placement; the picker
 * closes. The presses go through the screen's own semantics actions.
 */
@RunWith(RobolectricTestRunner::class)
class OwnWidgetPickerTest {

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

    private fun background(name: String) = WidgetBackground(ImageData("$name.jpg", "url/$name"), ImageData("$name-preview.jpg", "url/$name-preview"))

    private val time = AvailableWidget(
        "time", WidgetImage(background("small"), background("medium"), background("large")), WidgetType.CLOCK, "Time",
        WidgetFontName("akrobat_bold"), "#000000", "#FFFFFF", "",
    )

    private fun widgetCells() =
        runBlocking { activity.launcherScreenViewModel.cellRepository.loadAllScreenCells() }.filter { it.type == CellType.THEMIFY_WIDGET }

    @Test
    fun theTimeWidgetPickedFromThePickerIsPlacedOnTheGrid() {
        File(activity.filesDir, "widget_backgrounds").apply { mkdirs() }.resolve("small-preview.jpg").writeText("preview")
        runBlocking { activity.widgetListViewModel.loadWidgetsToScreenUseCase.widgetRepository.saveAvailableWidget(listOf(time)) }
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
        waitUntil { withAction("Time", SemanticsActions.OnClick) != null }
        withAction("Time", SemanticsActions.OnClick)!!.action!!.invoke()
        idle()
        withAction("Small", SemanticsActions.OnClick)!!.action!!.invoke()
        idle()
        withAction("Add widget", SemanticsActions.OnClick)!!.action!!.invoke()
        waitUntil { widgetCells().isNotEmpty() }

        val widget = widgetCells().single()
        assertEquals("Time", widget.label)
        assertEquals(2 to 2, widget.spanX to widget.spanY)
        assertFalse(activity.launcherViewModel.isWidgetPickerOpen.value)
    }
}
