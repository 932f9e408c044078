package app.debug.callbacks

import androidx.lifecycle.ViewModel
import app.cylanex.EmptyAction
import app.cylanex.FetchAdsSuspendLambda
import app.cylanex.RefreshAdsAction
import app.cylanex.RefreshAdsSuspendLambda
import app.cylanex.ShowDebugBannerSuspendLambda
import app.cylanex.ShowDebugInterstitialSuspendLambda
import app.cylanex.ShowDebugRewardedSuspendLambda
import app.debug.CopyAndShareDismissed
import com.cyridex.themify.feature.debug.CopyAndShareViewModel
import com.cyridex.themify.feature.debug.ads.CylaNexViewModel
import app.splash.a_2
import app.themelist.j_2

/**
 * Reference to a debug view model action; [kind] selects which action runs:
 * 0 mediation debugger, 1 rewarded ads, 2 interstitial ads, 3 banner ads,
 * 4 reset content ads type, 5 reset CMP options, 6 and 7 reset rewarded result,
 * anything else dismisses copy and share.
 */
class CylaNexActionReference(
    val viewModel: ViewModel,
    val kind: Int,
) : Function0<Unit> {
    /**
     * Kinds 0 to 7 each give j_2.r0 the same a_2.F(viewModel), null, 0 and trailing 3; only the
     * action object changes.
     */
    override fun invoke() {
        when (kind) {
            0 -> {
                // Any kind from 0 to 7 needs a CylaNexViewModel; another ViewModel type throws
                // ClassCastException here.
                val viewModel = viewModel as CylaNexViewModel
                j_2.r0(
                    a_2.F(viewModel),
                    null,
                    0,
                    FetchAdsSuspendLambda(viewModel, null),
                    3
                )
            }
            1 -> {
                val viewModel = viewModel as CylaNexViewModel
                j_2.r0(
                    a_2.F(viewModel),
                    null,
                    0,
                    ShowDebugRewardedSuspendLambda(viewModel, null),
                    3
                )
            }
            2 -> {
                val viewModel = viewModel as CylaNexViewModel
                j_2.r0(
                    a_2.F(viewModel),
                    null,
                    0,
                    ShowDebugInterstitialSuspendLambda(viewModel, null),
                    3
                )
            }
            // Kind 3 passes EmptyAction, built without the view model, so here the view model
            // feeds only a_2.F.
            3 -> {
                val viewModel = viewModel as CylaNexViewModel
                j_2.r0(
                    a_2.F(viewModel),
                    null,
                    0,
                    EmptyAction(null),
                    3
                )
            }
            4 -> {
                val viewModel = viewModel as CylaNexViewModel
                j_2.r0(
                    a_2.F(viewModel),
                    null,
                    0,
                    ShowDebugBannerSuspendLambda(viewModel, null),
                    3
                )
            }
            5 -> {
                val viewModel = viewModel as CylaNexViewModel
                j_2.r0(
                    a_2.F(viewModel),
                    null,
                    0,
                    RefreshAdsAction(viewModel, null),
                    3
                )
            }
            6 -> {
                val viewModel = viewModel as CylaNexViewModel
                j_2.r0(
                    a_2.F(viewModel),
                    null,
                    0,
                    RefreshAdsSuspendLambda(viewModel, null),
                    3
                )
            }
            // Kind 7 runs the same RefreshAdsSuspendLambda as kind 6.
            7 -> {
                val viewModel = viewModel as CylaNexViewModel
                j_2.r0(
                    a_2.F(viewModel),
                    null,
                    0,
                    RefreshAdsSuspendLambda(viewModel, null),
                    3
                )
            }
            else -> {
                // Every other kind, negatives included, lands here and needs a
                // CopyAndShareViewModel; it sets state directly instead of going through j_2.r0.
                val viewModel = viewModel as CopyAndShareViewModel
                viewModel.copyState.value = CopyAndShareDismissed
            }
        }
    }
}
