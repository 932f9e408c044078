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
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.getOrNull
import app.grid.model.Cell
import app.grid.model.CellId
import app.grid.model.CellType
import app.grid.model.emptyCell
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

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

    protected fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            idle()
            Thread.sleep(20)
        }
        idle()
    }
}
