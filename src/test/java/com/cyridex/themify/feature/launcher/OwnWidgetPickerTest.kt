@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package com.cyridex.themify.feature.launcher

import app.grid.model.CellType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Adding one of the app's own widgets from the widget picker: the stored time widget with
 * a stored preview is listed in the picker the cell menu's "Edit home screen" opens; its size is
 * chosen and "Add widget" places it on the grid through the widget list's placement; the picker
 * closes. The presses go through the screen's own semantics actions.
 */
@RunWith(RobolectricTestRunner::class)
class OwnWidgetPickerTest : HomeScreenTest() {

    @Test
    fun theTimeWidgetPickedFromThePickerIsPlacedOnTheGrid() {
        pickTimeWidget()
        waitUntil { stored(CellType.THEMIFY_WIDGET).isNotEmpty() }

        val widget = stored(CellType.THEMIFY_WIDGET).single()
        assertEquals("Time", widget.label)
        assertEquals(2 to 2, widget.spanX to widget.spanY)
        assertFalse(activity.launcherViewModel.isWidgetPickerOpen.value)
    }
}
