/*
 * Draws a text label through n7_2.b, choosing its color and font from the isHighlighted flag. The
 * color is read from the AppColors value obtained via AppColorsLocal.lightColors, and the font is
 * Roboto medium when highlighted and Roboto regular otherwise. The font and a size of 12 are built
 * into one f0_2 value that is passed to n7_2.b.
 */
package app.rallevio

import app.colors.AppColors
import app.colors.AppColorsLocal
import app.factory.f0_2
import g2.v_2
import app.flow3.n7_2
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer
import o0.o_2
import themify.aesthetic.themes.widget.wallpaper.app.icon.changer.pack.R

class BannerLabelContent (
    @JvmField val text: String,
    @JvmField val isHighlighted: Boolean,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as k_2
        // Skips when nothing changed and the composer allows skipping.
        if (((changedArg as Number).toInt() and 0xb) == 2 && (composer as o_2).B()) {
            composer.P()
        } else {
            val composerImpl = composer as o_2
            val highlighted = this.isHighlighted
            val color: Long
            // Each branch makes two U calls, with its own first key and a shared second key,
            // matched by the t(false) inside the branch and the one after the if; keep both
            // branches at that same count.
            if (highlighted) {
                composerImpl.U(-1225186627)
                composerImpl.U(-1700968286)
                val colors = composerImpl.l(AppColorsLocal.lightColors) as AppColors
                composerImpl.t(false)
                color = colors.highlightedText
            } else {
                composerImpl.U(-1225186584)
                composerImpl.U(-1700968286)
                val colors = composerImpl.l(AppColorsLocal.lightColors) as AppColors
                composerImpl.t(false)
                color = colors.regularText
            }
            composerImpl.t(false)

            val fontFamily: v_2 = if (highlighted)
                xm.c_2.a(zm.b_2.c(R.font.roboto_medium))
            else
                xm.c_2.a(zm.b_2.c(R.font.roboto_regular))
            val fontSize = bo.b_2.p(12)
            n7_2.b(
                this.text,
                null,
                color,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                f0_2(0L, fontSize, null, null, fontFamily, 0L, null, 0, 0L, null, 16777181),
                composer,
                0,
                0,
                65530
            )
        }
        return Unit
    }
}
