/*
 * Renders the stored text through n7_2.b inside the receiver scope, using the theme provider's
 * font family and an alignment code picked from the widget size. The three untyped arguments are
 * cast to t_2, k_2 and Number, so an argument of another type throws ClassCastException. When the
 * change checks pass and B() is true, only P() runs and n7_2.b is not called.
 */
package app.evleno

import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.e_2
import app.theme.ThemeProvider
import app.widget.WidgetSize
import g2.s_2
import app.flow3.n7_2
import kotlin.jvm.internal.Lambda
import kz.l_2
import m2.i_2
import o0.k_2
import o0.o_2
import x.t_2

class ThemedTextContent(
    @JvmField val text: String,
    @JvmField val themeProvider: ThemeProvider,
    @JvmField val size: WidgetSize,
    @JvmField val textColor: Long,
    @JvmField val iconColor: Long,
) : Lambda<Any?>(3), l_2 {

    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val scope = receiver as t_2
        val composer = composerArg as k_2
        val changed = (changedArg as Number).toInt()
        // Skips when the scope is unchanged and the composer allows skipping.
        var dirty = changed
        // The scope is checked only when the 0xe bits of changed are all clear, adding 4 if
        // g(scope) is true and 2 otherwise; e.g. changed 0 with g false gives dirty 2, and 2 and
        // 0x5b is 2, not 18, so the text is rendered.
        if ((changed and 0xe) == 0) {
            dirty = changed or (if ((composer as o_2).g(scope)) 4 else 2)
        }
        if ((dirty and 0x5b) == 18 && (composer as o_2).B()) {
            composer.P()
        } else {
            val fontFamily: s_2 = themeProvider.fontFamily()
            // Ordinal 0 maps to 5, 1 to 3 and 2 to 6, and the code is wrapped in i_2; any further
            // WidgetSize constant throws NoWhenBranchMatchedException.
            val alignment = when (this.size.ordinal) {
                0 -> 5
                1 -> 3
                2 -> 6
                else -> throw NoWhenBranchMatchedException()
            }
            n7_2.b(
                text,
                scope.a(a_2.l(e_2.e(a1.j_2.b), 16), z30.a_2.h),
                this.textColor,
                this.iconColor,
                null,
                null,
                fontFamily,
                0L,
                null,
                i_2(alignment),
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                0,
                0,
                130480
            )
        }
        return Unit
    }
}
