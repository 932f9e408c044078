@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package com.cyridex.themify.feature.launcher

import android.content.ComponentName
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import app.grid.model.Cell
import app.grid.model.CellId
import app.grid.model.CellType
import app.grid.model.emptyCell
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The home screen's cell menu (job 6.2): a long press on an application's cell opens its menu
 * (remove application, application info), and removing asks the system to uninstall its package.
 * The press and the choice go through the screen's own semantics actions, with no gesture timing.
 */
@RunWith(RobolectricTestRunner::class)
class CellMenuTest : HomeScreenTest() {

    @Test
    fun aLongPressedApplicationOffersItsRemovalAndInfo() {
        val main = ComponentName("com.mail", "com.mail.Main")
        val mail = Cell(
            CellId(main.packageName, main.className), CellType.DESKTOP_APPLICATION, "Mail",
            Intent.makeMainActivity(main).toUri(0), "", 1, 1, 1, 0, 0, false,
        )
        runBlocking {
            activity.launcherScreenViewModel.cellRepository.upsertAll(listOf(mail) + (1 until 24).map { emptyCell(1, it % 4, it / 4) })
        }
        waitUntil { withAction("Mail", SemanticsActions.OnLongClick) != null }

        withAction("Mail", SemanticsActions.OnLongClick)!!.action!!.invoke()
        idle()

        assertNotNull(withAction("Application info", SemanticsActions.OnClick))
        // "Edit home screen" opens the widget picker (WidgetPickerTest).
        assertNotNull(withAction("Edit home screen", SemanticsActions.OnClick))
        withAction("Remove application", SemanticsActions.OnClick)!!.action!!.invoke()
        idle()

        val uninstall = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DELETE, uninstall.action)
        assertEquals("package:com.mail", uninstall.dataString)
        assertNull(withAction("Application info", SemanticsActions.OnClick))
    }
}
