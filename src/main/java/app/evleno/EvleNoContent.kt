/*
 * Calls StateFlowFactory.themedText as a two-argument lambda, forwarding the eight stored
 * constructor values and the composer taken from the first argument.
 */
package app.evleno

import a1.m_2
import app.navigation.StateFlowFactory
import app.theme.ThemeProvider
import app.widget.WidgetSize
import kotlin.jvm.internal.Lambda
import o0.k_2
import app.theme.args.b_2

class EvleNoContent(
    @JvmField val label: String,
    @JvmField val color: Long,
    @JvmField val provider: ThemeProvider,
    @JvmField val backgroundColor: Long,
    @JvmField val subtitle: String,
    @JvmField val variant: WidgetSize,
    @JvmField val modifier: m_2,
    @JvmField val changed: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as k_2
        (changedArg as Number).toInt()
        StateFlowFactory.themedText(
            this.label,
            this.color,
            this.provider,
            this.backgroundColor,
            this.subtitle,
            this.variant,
            this.modifier,
            composer,
            b_2.v(this.changed or 1)
        )
        return Unit
    }
}
