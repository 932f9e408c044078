@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package com.cyridex.themify.feature.launcher

import androidx.compose.ui.semantics.SemanticsActions
import app.grid.model.CellType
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
import org.robolectric.RobolectricTestRunner

/**
 * Adding one of the app's own widgets from the widget picker (job 4.3): the stored time widget with
 * a stored preview is listed in the picker the cell menu's "Edit home screen" opens; its size is
 * chosen and "Add widget" places it on the grid through the widget list's placement; the picker
 * closes. The presses go through the screen's own semantics actions.
 */
@RunWith(RobolectricTestRunner::class)
class OwnWidgetPickerTest : HomeScreenTest() {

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
        openWidgetPicker()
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
