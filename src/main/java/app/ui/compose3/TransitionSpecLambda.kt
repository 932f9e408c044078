/*
 * Maps transition states to values chosen by kind: kinds 0 and 2 go to specFor with a transition,
 * while kind 1 and any other kind go to scaleFor with one state. Only kinds 0 and 1 read enterData
 * and exitData; kind 2 always yields a_2.a and the rest always 1f.
 */
package app.ui.compose3

import androidx.compose.animation.a_2
import app.ui.compose3.i0_2
import app.ui.compose3.j0
import app.ui.compose3.z_2
import s.k1_2

class TransitionSpecLambda(
    private val enterData: i0_2,
    private val exitData: j0,
    private val kind: Int,
) : Function1<Any, Any> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        param: Any,
    ): Any {
        return when (kind) {
            0 -> specFor(param as k1_2<z_2>)
            1 -> scaleFor(param as z_2)
            2 -> specFor(param as k1_2<z_2>)
            else -> scaleFor(param as z_2)
        }
    }

    private fun specFor(
        transition: k1_2<z_2>,
    ): Any = if (kind == 0) {
        // PreEnter to Visible takes the enter value and Visible to PostExit the exit value, each
        // falling back to a_2.a when the nested value is null.
        when {
            transition.a(
                z_2.PreEnter,
                z_2.Visible
            ) -> enterData.a.a?.b ?: a_2.a as Any
            transition.a(
                z_2.Visible,
                z_2.PostExit
            ) -> exitData.a.a?.b ?: a_2.a as Any
            else -> a_2.a as Any
        }
    } else {
        when {
            transition.a(
                z_2.PreEnter,
                z_2.Visible
            ) -> a_2.a as Any
            transition.a(
                z_2.Visible,
                z_2.PostExit
            ) -> a_2.a as Any
            else -> a_2.a as Any
        }
    }

    private fun scaleFor(
        state: z_2,
    ): Float = if (kind == 1) {
        when (state) {
            z_2.PreEnter -> enterData.a.a?.a ?: 1f
            z_2.Visible -> 1f
            z_2.PostExit -> exitData.a.a?.a ?: 1f
        }
    } else {
        when (state) {
            z_2.PreEnter -> 1f
            z_2.Visible -> 1f
            z_2.PostExit -> 1f
        }
    }
}
