/*
 * A two-argument composable body that re-renders SelectionButton for kind 0, or SelectionControl
 * otherwise, using the stored variant, content and flags.
 */
package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import buttons.SelectionButton
import controls.SelectionControl
import kotlin.jvm.internal.Lambda

class ContentLambda(
    val variant: Boolean,
    val content: Function0<Unit>,
    val changedFlags: Int,
    val defaultFlags: Int,
    val kind: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    fun render(composer: Composer, changed: Int) {
        when (kind) {
            // OR 1 sets the lowest changed bit, so 6 becomes 7. Only the second branch passes the
            // result through updateChangedFlags.
            0 -> SelectionButton(variant, content, composer, changedFlags or 1, defaultFlags)
            else -> SelectionControl(variant, content, composer, updateChangedFlags(changedFlags or 1), defaultFlags)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                render(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
            else -> {
                render(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
        }
    }
}
