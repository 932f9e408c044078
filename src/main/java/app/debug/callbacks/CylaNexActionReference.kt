package app.debug.callbacks

import androidx.lifecycle.ViewModel
import app.cylanex.EmptyAction
import app.cylanex.FetchAdsSuspendLambda
import app.cylanex.RefreshAdsAction
import app.cylanex.RefreshAdsSuspendLambda
import app.cylanex.ShowDebugBannerSuspendLambda
import app.cylanex.ShowDebugInterstitialSuspendLambda
import app.cylanex.ShowDebugRewardedSuspendLambda
import com.cyridex.themify.feature.debug.CopyAndShareViewModel
import com.cyridex.themify.feature.debug.ads.CylaNexViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import app.debug.Hide.INSTANCE as CopyAndShareDismissed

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
     * Kinds 0 to 7 each launch their action in the view model's scope; only the
     * action object changes.
     */
    override fun invoke() {
        when (kind) {
            0 -> {
                // Any kind from 0 to 7 needs a CylaNexViewModel; another ViewModel type throws
                // ClassCastException here.
                val viewModel = viewModel as CylaNexViewModel
                viewModel.viewModelScope.launch(
                    block = { FetchAdsSuspendLambda(viewModel)() }
                )
            }
            1 -> {
                val viewModel = viewModel as CylaNexViewModel
                viewModel.viewModelScope.launch(
                    block = { ShowDebugRewardedSuspendLambda(viewModel)() }
                )
            }
            2 -> {
                val viewModel = viewModel as CylaNexViewModel
                viewModel.viewModelScope.launch(
                    block = { ShowDebugInterstitialSuspendLambda(viewModel)() }
                )
            }
            // Kind 3 passes EmptyAction, built without the view model, so here the view model
            // gives only the scope.
            3 -> {
                val viewModel = viewModel as CylaNexViewModel
                viewModel.viewModelScope.launch(
                    block = EmptyAction(null) as suspend CoroutineScope.() -> Unit
                )
            }
            4 -> {
                val viewModel = viewModel as CylaNexViewModel
                viewModel.viewModelScope.launch(
                    block = { ShowDebugBannerSuspendLambda(viewModel)() }
                )
            }
            5 -> {
                val viewModel = viewModel as CylaNexViewModel
                viewModel.viewModelScope.launch(
                    block = RefreshAdsAction(viewModel, null) as suspend CoroutineScope.() -> Unit
                )
            }
            6 -> {
                val viewModel = viewModel as CylaNexViewModel
                viewModel.viewModelScope.launch(
                    block = { RefreshAdsSuspendLambda(viewModel)() }
                )
            }
            // Kind 7 runs the same RefreshAdsSuspendLambda as kind 6.
            7 -> {
                val viewModel = viewModel as CylaNexViewModel
                viewModel.viewModelScope.launch(
                    block = { RefreshAdsSuspendLambda(viewModel)() }
                )
            }
            else -> {
                // Every other kind, negatives included, lands here and needs a
                // CopyAndShareViewModel; it sets state directly instead of launching.
                val viewModel = viewModel as CopyAndShareViewModel
                viewModel.copyState.value = CopyAndShareDismissed
            }
        }
    }
}
