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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The home screen's cell menu (job 6.2): a long press on an application's cell opens its menu
 * (remove application, application info), and removing asks the system to uninstall its package.
 * The press and the choice go through the screen's own semantics actions, with no gesture timing.
 */
@RunWith(RobolectricTestRunner::class)
class CellMenuTest {

    private val home = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
    private val activity = run {
        Robolectric.buildActivity(LauncherActivity::class.java, home).setup().get()
    }

    /**
     * Runs the main looper's work, then measures and lays out the screen as a frame would (the lazy
     * grid composes its cells while it is measured).
     */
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
        // "Edit home screen" opens the drag-and-drop editor, which is not in the build.
        assertNull(withAction("Edit home screen", SemanticsActions.OnClick))
        withAction("Remove application", SemanticsActions.OnClick)!!.action!!.invoke()
        idle()

        val uninstall = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DELETE, uninstall.action)
        assertEquals("package:com.mail", uninstall.dataString)
        assertNull(withAction("Application info", SemanticsActions.OnClick))
    }
}
