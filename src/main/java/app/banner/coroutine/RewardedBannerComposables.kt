/*
 * Builds the rewarded banner screen from three view-model streams. The UI state drives the banner
 * dialog, banner events trigger the close callback, and the rewarded-ads result shows a loading or
 * error dialog. RewardedBannerSurface only wraps RewardedBannerContent in a full-screen scrim. A
 * lifecycle-keyed effect receives the view model together with the category, preview and entry
 * source.
 */
package app.banner.coroutine

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.cyridex.themify.feature.banner.rewarded.RewardedBannerViewModel
import com.cyridex.themify.feature.banner.rewarded.model.RewardedAdsResultUiState
import com.cyridex.themify.feature.banner.rewarded.model.RewardedBannerEvent
import com.cyridex.themify.feature.banner.rewarded.model.RewardedBannerUiState
import components.ErrorDialog
import dialogs.RewardedAdLoadingDialog
import effects.RewardedBannerEffect
import entry.EntrySource

object RewardedBannerComposables {
    /**
     * Translucent black scrim drawn behind the dialog.
     */
    val backgroundColor =
        Color(0x8A000000)

    @Composable
    fun RewardedBannerContent(
        categoryId: String,
        previewId: String,
        from: EntrySource,
        onDismissRewardedBannerListener: () -> Unit,
        onCloseRewardedBannerClick: () -> Unit,
        lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
        viewModel: RewardedBannerViewModel = hiltViewModel(),
    ) {
        val bannerState =
            viewModel.uiState
                .collectAsStateWithLifecycle()
        val bannerUiState = bannerState.value
        // The dialog exists only while the UI state is Success. Tapping outside it does not
        // dismiss it, but a back press still calls onDismissRewardedBannerListener.
        if (bannerUiState != RewardedBannerUiState.Loading && bannerUiState is RewardedBannerUiState.Success) {
            Dialog(
                onDismissRequest = onDismissRewardedBannerListener,
                properties = DialogProperties(dismissOnClickOutside = false),
            ) {
                RewardedBannerDialogContent(viewModel, bannerState)
            }
        }

        val bannerEventState =
            viewModel.bannerEvent
                .collectAsStateWithLifecycle(initialValue = RewardedBannerEvent.None)
        // Keyed on the latest event, so each new event cancels the running collector and starts a
        // new one. That collector calls onCloseRewardedBannerClick as its filtering allows.
        LaunchedEffect(bannerEventState.value) {
            RewardedBannerFlowCollector(bannerEventState, onCloseRewardedBannerClick).run()
        }

        val rewardedAdsResult by
            viewModel.rewardedAdsResult
                .collectAsStateWithLifecycle()
        // Both dialogs get an action reference whose id (2 or 3) resolves to the reset coroutine,
        // so dismissing either one clears the result. Success and any other state show nothing.
        when (rewardedAdsResult) {
            RewardedAdsResultUiState.Loading ->
                RewardedAdLoadingDialog(RewardedBannerActionReference(viewModel, 2))

            is RewardedAdsResultUiState.Error ->
                ErrorDialog(
                    (rewardedAdsResult as RewardedAdsResultUiState.Error).message,
                    RewardedBannerActionReference(viewModel, 3),
                )

            RewardedAdsResultUiState.Success -> Unit

            else -> Unit
        }

        // Keyed on lifecycleOwner only, so the effect is disposed and re-created when the owner
        // changes, not on every recomposition.
        DisposableEffect(lifecycleOwner, RewardedBannerEffect(viewModel, categoryId, previewId, from, 5))
    }

    @Composable
    fun RewardedBannerSurface(
        categoryId: String,
        previewId: String,
        from: EntrySource,
        onDismissRewardedBannerListener: () -> Unit,
        onCloseRewardedBannerClick: () -> Unit,
    ) {
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = backgroundColor,
        ) {
            RewardedBannerContent(
                categoryId,
                previewId,
                from,
                onDismissRewardedBannerListener,
                onCloseRewardedBannerClick,
            )
        }
    }
}
