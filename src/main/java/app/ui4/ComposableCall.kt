/*
 * Captures every argument for one formattedTimeRow call and replays it on each invoke with the
 * given composer, ignoring p2. `changed` is passed with its lowest bit set through xn.b_2.v.
 */
package app.ui4

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

class ComposableCall(
    val text: b2.e_2,
    val modifier: a1.m_2,
    val style: b2.f0_2,
    val wrap: Boolean,
    val mode: Int,
    val maxCount: Int,
    val firstAction: Function1<Any?, Unit>,
    val secondAction: Function1<Any?, Unit>,
    val changed: Int,
    val defaults: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, p2: Int) {
        formattedTimeRow(
            text, modifier, style, wrap, mode, maxCount, firstAction, secondAction,
            composer, xn.b_2.v(changed or 1), defaults
        )
    }
}
