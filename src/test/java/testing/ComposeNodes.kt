package testing

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull

/** The innermost clickable node of [activity]'s Compose screen that holds [text], or null. */
fun clickableHolding(activity: Activity, text: String): SemanticsNode? {
    fun find(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }
    fun holds(node: SemanticsNode): Boolean =
        node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true || node.children.any(::holds)
    fun clickable(node: SemanticsNode): SemanticsNode? =
        node.children.firstNotNullOfOrNull(::clickable)
            ?: node.takeIf { it.config.getOrNull(SemanticsActions.OnClick) != null && holds(it) }
    return clickable(find(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
}
