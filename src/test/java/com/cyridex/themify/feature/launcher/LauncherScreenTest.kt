/*
 * Each test stores cells through the inherited helpers (store, or a picker flow), waits until they
 * show, then presses the screen and checks two things: the view model's cell list, which holds
 * what the screen shows, and the repository, which holds what was saved. A cell counts as showing
 * once a node holding its label offers a long-click action; drag and boundsOf look for the same
 * action. Positions are read back with place, so each assertion compares the stored column and
 * row.
 */
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package com.cyridex.themify.feature.launcher

import android.appwidget.AppWidgetHostView
import android.content.Intent
import android.content.pm.UserInfo
import android.net.Uri
import android.os.UserManager
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsActions
import app.grid.model.Cell
import app.grid.model.CellId
import app.grid.model.CellType
import app.time.TimeFormatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The home screen as the first commit's launcher screen draws it: its pages, widgets and
 * drag and drop, pressed with real touches on the window (the screen's grid here has 4 × 2 cells).
 */
@RunWith(RobolectricTestRunner::class)
class LauncherScreenTest : HomeScreenTest() {

    /** One of the app's own widgets, [label], at ([x], [y]) of page 1. */
    private fun widget(label: String, x: Int, y: Int, span: Int) =
        Cell(CellId(label, label.lowercase()), CellType.THEMIFY_WIDGET, label, "\"${label.lowercase()}\"", "", span, span, 1, x, y, false)

    /**
     * Takes the first cell type whose stored cells include the label, then demands exactly one
     * cell of that type with the label; a missing or repeated label throws instead of returning a
     * place.
     */
    private fun place(label: String) = stored(CellType.entries.first { t -> stored(t).any { it.label == label } }).single { it.label == label }
        .let { it.xGridPosition to it.yGridPosition }

    private fun showing(label: String) = withAction(label, SemanticsActions.OnLongClick) != null

    @Test
    fun aSwipeShowsTheNextPage() {
        // Mail sits on page 1 and Notes on page 2; store fills the rest of each page's 4 × 2
        // places with empty cells.
        store(app("com.mail", "Mail", 1, 0, 0), app("com.notes", "Notes", 2, 0, 0))
        waitUntil { showing("Mail") }
        val mail = centreOf("Mail")

        // The swipe starts 200 px right of Mail and moves left in eight 30 px steps, then lifts
        // 240 px left of where it began; the 1000 ms after the lift lets the page animation finish
        // on the looper's clock.
        touch(MotionEvent.ACTION_DOWN, mail.x + 200, mail.y)
        for (x in 1..8) touch(MotionEvent.ACTION_MOVE, mail.x + 200 - 30f * x, mail.y)
        touch(MotionEvent.ACTION_UP, mail.x - 40, mail.y, 1000)
        idle()

        assertEquals(1, activity.launcherScreenViewModel.getPageIndex())
        // Page index 1 is the second page, and Notes in the first of four columns centres on an
        // eighth of the width; for a 320 px window that is 40 px, within 20 px.
        assertEquals(activity.window.decorView.width / 8f, centreOf("Notes").x, 20f)
    }

    @Test
    fun anInstalledApplicationGetsACellThoughTheWorkProfileLacksIt() {
        store(app("com.notes", "Notes", 1, 0, 0))
        waitUntil { showing("Notes") }
        // Only the main user gets com.mail's launcher activity; the managed profile added next
        // (user 10) lists none.
        register("com.mail")
        shadowOf(activity.getSystemService(UserManager::class.java)).addProfile(0, 10, "Work", UserInfo.FLAG_MANAGED_PROFILE)

        activity.sendBroadcast(Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.mail")))
        waitUntil { stored(CellType.DESKTOP_APPLICATION).any { it.id.uniqueValue == "com.mail" } }

        assertTrue(stored(CellType.DESKTOP_APPLICATION).any { it.id.uniqueValue == "com.mail" })
    }

    @Test
    fun aLongPressedApplicationDraggedToAnEmptyPlaceIsStoredThere() {
        store(app("com.mail", "Mail", 1, 0, 0), app("com.notes", "Notes", 1, 1, 0))
        waitUntil { showing("Mail") }
        val mail = boundsOf("Mail")

        // Two cell widths right and one cell height down takes Mail from (0, 0) to (2, 1); the
        // release is held back until the view model shows Mail in column 2.
        drag(mail.center, mail.center + Offset(2 * mail.width, mail.height), holdMs = 600, release = false)
        waitUntil { activity.launcherScreenViewModel.getCellList()[0].any { it.cell.label == "Mail" && it.cell.xGridPosition == 2 } }
        // The lift lands at the window's corner, yet Mail is expected at (2, 1), so the drop
        // follows the last hovered place.
        touch(MotionEvent.ACTION_UP, 0f, 0f)
        waitUntil { place("Mail") == 2 to 1 }

        assertEquals(2 to 1, place("Mail"))
        assertEquals(1 to 0, place("Notes"))
    }

    @Test
    fun anApplicationDroppedOnAWidgetLeavesBothInPlace() {
        store(app("com.mail", "Mail", 1, 0, 0), widget("Time", 2, 0, 2))
        waitUntil { showing("Mail") && showing("Time") }

        // Time is a 2 × 2 widget at (2, 0); Mail is dragged onto its centre.
        drag(centreOf("Mail"), centreOf("Time"), holdMs = 600, release = false)
        // Held past the drop's debounce (0.25 s) and delay (0.3 s).
        pause(1000)
        touch(MotionEvent.ACTION_UP, 0f, 0f)
        idle()

        assertEquals(0 to 0, place("Mail"))
        assertEquals(2 to 0, place("Time"))
        assertTrue(activity.launcherScreenViewModel.getCellList()[0].any { it.cell.label == "Mail" && it.cell.xGridPosition == 0 })
    }

    @Test
    fun aWidgetDroppedOnAnotherWidgetMovesWhereTheVacantPlaceCheckFindsRoom() {
        store(widget("Time", 0, 0, 2), widget("Quote", 2, 0, 2))
        waitUntil { showing("Time") && showing("Quote") }
        val time = boundsOf("Time")

        // Moving one widget width right and 5 px up brings Time over Quote's place; the test
        // expects the two to swap, Time to (2, 0) and Quote to (0, 0).
        drag(time.center, time.center + Offset(time.width - 5, -5f), holdMs = 600, release = false)
        waitUntil { activity.launcherScreenViewModel.getCellList()[0].any { it.cell.label == "Time" && it.cell.xGridPosition == 2 } }
        touch(MotionEvent.ACTION_UP, 0f, 0f)
        waitUntil { place("Time") == 2 to 0 }

        assertEquals(2 to 0, place("Time"))
        assertEquals(0 to 0, place("Quote"))
    }

    @Test
    fun aWidgetTheVacantPlaceCheckRefusesIsNotPlaced() {
        // A 4 × 4 quote on the 4 × 2 page with an application under it, as the picker once stored it.
        store(widget("Quote", 0, 0, 4), app("com.mail", "Mail", 1, 0, 1))
        waitUntil { showing("Quote") }

        // The 4 × 4 Quote overlaps Mail at (0, 1); a 20 px drag must leave both where they were
        // stored.
        drag(centreOf("Quote"), centreOf("Quote") + Offset(20f, 20f), holdMs = 600, release = false)
        // Held past the widget drop's debounce (1 s) and the drop's delay (0.3 s).
        pause(2000)
        touch(MotionEvent.ACTION_UP, 0f, 0f)
        idle()

        assertEquals(0 to 0, place("Quote"))
        assertEquals(0 to 1, place("Mail"))
        assertTrue(activity.launcherScreenViewModel.getCellList()[0].any { it.cell.label == "Quote" && it.cell.xGridPosition == 0 })
    }

    @Test
    fun aPlacedAndroidWidgetShowsItsHostViewOverItsSpans() {
        pickWeather(bindAllowed = true)
        waitUntil { hostViews(activity.window.decorView).isNotEmpty() }

        val host = hostViews(activity.window.decorView).single()
        val widget = stored(CellType.ANDROID_WIDGET).single()
        // The stored cell's unique value holds the bound widget id as text.
        assertEquals(widget.id.uniqueValue.toInt(), host.appWidgetId)
        assertEquals(weather, host.appWidgetInfo.provider)
        // Medium is 4 × 2 cells: the whole width, and two of the screen's three rows (two page rows and the dock).
        val screen = nodes().first().boundsInWindow
        assertEquals(screen.width, host.width.toFloat(), 2f)
        assertEquals(2 * screen.height / 3, host.height.toFloat(), 2f)
    }

    @Test
    fun theClockWidgetShowsTheTime() {
        // The time is read both before the picking and at each check, so a minute change during
        // the test still matches.
        val before = TimeFormatter(activity).getCurrentTime()
        pickTimeWidget()
        waitUntil { nodes().any { it.holds(before) || it.holds(TimeFormatter(activity).getCurrentTime()) } }

        assertTrue(nodes().any { it.holds(before) || it.holds(TimeFormatter(activity).getCurrentTime()) })
    }

    /**
     * Depth-first search of the view tree; a host view is collected without looking inside it.
     */
    private fun hostViews(view: View): List<AppWidgetHostView> = when (view) {
        is AppWidgetHostView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { hostViews(view.getChildAt(it)) }
        else -> emptyList()
    }
}
