/*
 * Composable body for the details header. It draws the details content from the load state and its
 * callbacks, then adds a close icon button and a premium toggle whose on/off value comes from
 * mode. invoke first reads the caller's change bits and may skip the whole body. Otherwise both
 * controls are offset by inset value k plus 16, and the toggle's modifier also uses
 * SharedInstances.topEndAlignment.
 */
package app.wallpaper.details

import theme2.DebugRemoteConfigNavigator
import kz.ComposableFunction
import androidx.compose.runtime.Composer
import o0.o_2
import app.premium2.HidePremiumContent
import app.premium2.LoadState
import app.premium2.Marker
import app.premium2.ShowPremiumContent
import themify.aesthetic.themes.widget.wallpaper.app.icon.changer.pack.R
import app.launcher2.PremiumToggle
import x.m0_2
import x.p1_2
import x.t_2
import ym.AppLogger
import z30.SharedInstances
import app.premium2.HidePremiumContent.INSTANCE as HidePremiumContent
import app.premium2.ShowPremiumContent.INSTANCE as ShowPremiumContent

/**
 * state, fullScreen and the six callbacks from onBack to onRetry go to the details content,
 * onClose goes to the close button, and enabled with mode go to the toggle.
 */
class DetailsHeaderContent(
    val state: LoadState,
    val fullScreen: Boolean,
    val onBack: () -> Unit,
    val onItemClick: (Any?) -> Unit,
    val onSelect: (Any?) -> Unit,
    val onApply: () -> Unit,
    val onDismiss: () -> Unit,
    val onRetry: () -> Unit,
    val onClose: () -> Unit,
    val enabled: Boolean,
    val mode: Marker
) : ComposableFunction {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        val enabled = this.enabled
        val mode = this.mode
        val receiver = scope as t_2
        val currentComposer = composer as k_2
        var dirty = (changed as Number).toInt()
        // When bits 1–3 of changed are all zero, dirty gets 4 if g(receiver) is true and 2
        // otherwise. Bits that are already set are kept as given.
        if ((dirty and 0xe) == 0) {
            dirty = dirty or if ((currentComposer as o_2).g(receiver)) 4 else 2
        }
        // The body is skipped only when the masked bits equal 18 and B() is true. For example,
        // dirty 2 gives 2 and 0x5b = 2, not 18, so the body runs.
        if ((dirty and 0x5b) == 18 && (currentComposer as o_2).B()) {
            (currentComposer as o_2).P()
        } else {
            // Only the receiver bits (dirty and 0xe) are forwarded; the last argument is 0.
            DebugRemoteConfigNavigator.DetailsContent(
                receiver, state, fullScreen, onBack, onItemClick, onSelect, onApply, onDismiss, onRetry,
                currentComposer, dirty and 0xe, 0
            )

            val composerImpl = currentComposer as o_2
            composerImpl.U(-49441252)
            val closeInsets = androidx.compose.foundation.layout.d_2.c(composerImpl)
            composerImpl.t(false)
            // The inset value k plus 16 is the base offset; padding 16 is then applied twice in
            // the first two padding slots.
            val closeModifier = p1_2.b(a1.j_2.b, m0_2(closeInsets.k, 16))
            val padding = 16f
            AppLogger.IconButton(
                R.drawable.ic_close_black_24, 0, 0, currentComposer,
                androidx.compose.foundation.layout.e_2.j(
                    androidx.compose.foundation.layout.a_2.p(closeModifier, padding, padding, 0f, 0f, 12),
                    24f
                ),
                onClose
            )

            // Any Marker other than the two shared instances throws NoWhenBranchMatchedException
            // before the toggle is drawn, after the close button has already been emitted.
            val isPremium = when (mode) {
                ShowPremiumContent -> true
                HidePremiumContent -> false
                else -> throw NoWhenBranchMatchedException()
            }
            composerImpl.U(-49441252)
            val toggleInsets = androidx.compose.foundation.layout.d_2.c(composerImpl)
            composerImpl.t(false)
            // Uses the same inset-plus-16 base as the close button, but the padding values are 0,
            // 16, 16, 0 with mask 9, and the result is aligned with topEndAlignment.
            val toggleModifier = receiver.a(
                androidx.compose.foundation.layout.a_2.p(
                    p1_2.b(a1.j_2.b, m0_2(toggleInsets.k, 16)),
                    0f, padding, padding, 0f, 9
                ),
                SharedInstances.topEndAlignment
            )
            PremiumToggle.PremiumToggleBlock(enabled, isPremium, toggleModifier, currentComposer, 0)
        }
        return Unit
    }
}
