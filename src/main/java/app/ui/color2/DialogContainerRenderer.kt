/*
 * Draws one of three step-card banners, chosen by kind, and passes the primary and secondary
 * callbacks to that banner's actions. Each branch casts state to the card type it expects, so a
 * kind paired with the wrong BannerAction subtype throws ClassCastException.
 */
package app.ui.color2

import app.ads.ui.ComposeHelpers
import app.banner7.BannerAction
import app.banner7.StepCardAlternate
import app.banner7.StepCardDefault
import app.banner7.StepCardWithCancel
import app.navigation.StateFlowFactory
import app.ui.UiHelpers
import o0.k_2
import o0.o_2
import x.t_2

class DialogContainerRenderer(
    private val state: BannerAction,
    private val primaryAction: () -> Unit,
    private val secondaryAction: () -> Unit,
    private val kind: Int,
) : Function3<t_2, k_2, Int, Unit> {
    override fun invoke(scope: t_2, composer: k_2, flags: Int) {
        when (kind) {
            // Example: flags 0b0010000 masked with 0b1010001 stays 0b0010000, so B() decides;
            // flags 0b0010001 gives 0b0010001, so the banner is always drawn.
            0 -> {
                // Render unless nothing changed and the composer may skip this group
                if (flags and 0b1010001 != 0b0010000 || !(composer as o_2).B()) {
                    UiHelpers.rewardedBanner(
                        content = state as StepCardDefault,
                        primaryAction = primaryAction,
                        secondaryAction = secondaryAction,
                        composer,
                        0,
                        0,
                    )
                } else {
                    (composer as o_2).P()
                }
            }

            1 -> {
                // flags2 gains 0b0100 when g(scope) is true and 0b0010 otherwise; only its bits
                // under 0b1110 are passed to the banner.
                var flags2 = flags
                // Record whether the scope changed when the caller left it undecided
                if (flags and 0b1110 == 0) {
                    flags2 = flags or if ((composer as o_2).g(scope)) 0b0100 else 0b0010
                }
                // Example: flags2 0b0010010 masked with 0b1011011 stays 0b0010010, so B() decides;
                // with 0b0100 instead, the result is 0b0010000 and the banner is drawn.
                if (flags2 and 0b1011011 != 0b0010010 || !(composer as o_2).B()) {
                    ComposeHelpers.RewardedBanner(
                        scope,
                        content = state as StepCardAlternate,
                        onContinue = primaryAction,
                        onClose = secondaryAction,
                        composer,
                        flags2 and 0b1110,
                        0,
                    )
                } else {
                    (composer as o_2).P()
                }
            }

            else -> {
                // Uses the same test as kind 0, because this banner is not given the scope.
                if (flags and 0b1010001 != 0b0010000 || !(composer as o_2).B()) {
                    StateFlowFactory.StepCardWithCancelBanner(
                        content = state as StepCardWithCancel,
                        onNavigateToPaywall = primaryAction,
                        onClose = secondaryAction,
                        composer,
                        0,
                        0,
                    )
                } else {
                    (composer as o_2).P()
                }
            }
        }
    }
}
