/*
 * Renders PremiumContent from four shared Compose states and wires its callbacks to three view
 * models. Each callback is a small function object. ViewModelActionReference picks its action by
 * index, and InterstitialAdTriggerLambda also takes onRetry and an index.
 */
package garrenex.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.cyridex.themify.feature.details.common.ads.InterstitialAdTriggerViewModel
import com.cyridex.themify.feature.details.common.hint.FullScreenHintPreviewViewModel
import com.cyridex.themify.feature.details.wallpapers.GarreNexViewModel
import wallpapercontent.PremiumContent
import app.wallpaper.details2.InterstitialAdTriggerLambda

class ScreenContentLambda(
    private val viewModel: GarreNexViewModel,
    private val hintViewModel: FullScreenHintPreviewViewModel,
    private val onInstallClick: () -> Unit,
    private val adTriggerViewModel: InterstitialAdTriggerViewModel,
    private val garreNexState: MutableState<GarreNexState>,
    private val isLoading: MutableState<Boolean>,
    private val dialogVisible: MutableState<RecentPreviewDialogState>,
    private val bottomSheetState: MutableState<BottomSheetState>,
    private val onRetry: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        // The states are read here, in composable scope, so Compose tracks them and recomposes
        // this content when any of them changes. The callbacks do not read them.
        val state = garreNexState.value
        val loading = isLoading.value
        val dialogState = dialogVisible.value
        val bottomSheet = bottomSheetState.value
        // Only an AppNavigationState counts as visible. Any other BottomSheetState, such as the
        // BottomSheetHidden value that BarColorLifecycleObserver sets on stop, is treated as
        // hidden.
        val bottomSheetVisible = bottomSheet is AppNavigationState
        // New callback objects are built on each recomposition. Each index must match its target:
        // 1 needs GarreNexViewModel, 2 FullScreenHintPreviewViewModel, 3
        // InterstitialAdTriggerViewModel.
        PremiumContent(
            garreNexState = state,
            isLoading = loading,
            dialogVisible = dialogState,
            bottomSheetVisible = bottomSheetVisible,
            onAdRequested = InterstitialAdTriggerLambda(adTriggerViewModel, onRetry, 5),
            onFreemiumUnlockClick = ViewModelActionReference(viewModel, 1),
            onSelectedPageChanged = SelectedPageChangedAdapter(viewModel),
            onHintTimerFinished = ViewModelActionReference(hintViewModel, 2),
            onInstallClick = onInstallClick,
            onWallpaperSwiped = ViewModelActionReference(adTriggerViewModel, 3),
        )
    }
}
