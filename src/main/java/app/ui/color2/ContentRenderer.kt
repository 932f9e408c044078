/*
 * Acts as a two-argument composable function that draws one of two banner icons for the stored
 * content, picking which one by kind.
 */
package app.ui.color2

import app.ads.ui.ComposeHelpers
import app.banner7.BannerData
import app.navigation.StateFlowFactory
import o0.k_2

class ContentRenderer(
    private val content: BannerData,
    private val changedFlags: Int,
    private val kind: Int,
) : Function2<k_2, Int, Unit> {
    override fun invoke(composer: k_2, changed: Int) {
        when (kind) {
            // Kind 0 selects the rewarded icon, and any other value, such as 1 or -1, falls
            // through to the banner icon. Both set the low bit of changedFlags before passing it
            // through xn.b_2.v.
            0 -> ComposeHelpers.RewardedIcon(
                content,
                composer,
                xn.b_2.v(changedFlags or 1),
            )

            else -> StateFlowFactory.BannerIcon(
                content,
                composer,
                xn.b_2.v(changedFlags or 1),
            )
        }
    }
}
