@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package com.cyridex.themify.feature.launcher

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The home screen's cell menu: a long press on an application's cell opens its menu
 * (remove application, application info), and removing asks the system to uninstall its package.
 * The press and the choice go through the screen's own semantics actions, with no gesture timing.
 */
@RunWith(RobolectricTestRunner::class)
class CellMenuTest : HomeScreenTest() {

    @Test
    fun aLongPressedApplicationOffersItsRemovalAndInfo() {
        longPressMailCell()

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
