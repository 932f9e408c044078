package testing

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull

/** The root semantics node of [activity]'s Compose screen. */
fun semanticsRoot(activity: Activity): SemanticsNode = semanticsRoot(activity.window)

/** The root semantics node of [window]'s Compose content (an activity's or a dialog's). */
fun semanticsRoot(window: Window): SemanticsNode {
    fun find(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }
    return find(window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode
}

/** [node] and all the nodes under it. */
fun nodesUnder(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodesUnder)

/** Whether [node] or a node under it has [text] as one of its texts. */
fun holdsText(node: SemanticsNode, text: String): Boolean =
    node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true || node.children.any { holdsText(it, text) }

/** The innermost clickable node of [activity]'s Compose screen that holds [text], or null. */
fun clickableHolding(activity: Activity, text: String): SemanticsNode? {
    fun clickable(node: SemanticsNode): SemanticsNode? =
        node.children.firstNotNullOfOrNull(::clickable)
            ?: node.takeIf { it.config.getOrNull(SemanticsActions.OnClick) != null && holdsText(it, text) }
    return clickable(semanticsRoot(activity))
}
