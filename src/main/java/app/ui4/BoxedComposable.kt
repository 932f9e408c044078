/*
 * Holds every argument for one CursorUtil.TextBlock call and replays it on each invoke with the
 * supplied composer, ignoring p2. `changed` has its lowest bit forced on before xn.b_2.v, so 6
 * becomes 7 and 7 stays 7.
 */
package app.ui4

import androidx.compose.runtime.Composer
import app.splash.CursorUtil
import kotlin.jvm.internal.Lambda

class BoxedComposable(
    val text: b2.e_2,
    val modifier: a1.m_2,
    val style: b2.f0_2,
    val callback: Function1<Any?, Unit>,
    val mode: Int,
    val wrap: Boolean,
    val maxCount: Int,
    val minCount: Int,
    val extras: Map<*, *>,
    val colorSource: g1.t_2,
    val changed: Int,
    val defaults: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, p2: Int) {
        CursorUtil.TextBlock(
            text, modifier, style, callback, mode, wrap, maxCount, minCount, extras, colorSource,
            composer, xn.b_2.v(changed or 1), defaults
        )
    }
}
