/*
 * Reads the current value of each passed-in state and hands these values to
 * ThemeDetailsScreenBody, along with callbacks that wrap the view models.
 */
package app.theme.args

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.theme.screen.ThemeDetailsScreenBody
import app.wallpaper.details2.InterstitialAdTriggerLambda
import com.cyridex.themify.feature.details.common.ads.InterstitialAdTriggerViewModel
import com.cyridex.themify.feature.details.common.hint.FullScreenHintPreviewViewModel
import com.cyridex.themify.feature.details.theme.ThemeDetailsViewModel

/**
 * Because the states are read during composition, a change to any of them makes Compose run this
 * function again with the new values.
 */
@Composable
fun ThemeDetailsScreenContent(
    viewModel: ThemeDetailsViewModel,
    hintPreviewViewModel: FullScreenHintPreviewViewModel,
    onBackClick: () -> Unit,
    onNavigate: (Any?) -> Unit,
    adTriggerViewModel: InterstitialAdTriggerViewModel,
    uiStateSource: State<app.wallpaper3.ThemeDetailsState>,
    isHintVisible: MutableState<Boolean>,
    selectedThemeState: MutableState<app.wallpaper3.SelectedTheme>,
    purchaseStateSource: State<app.purchase.PurchaseState>,
    onRetry: () -> Unit,
) {
    // The purchase state is reduced to a flag, which is true only for Purchased. The page-change
    // handler uses kind 1, so it calls onSelectedPageChanged and must be given an Int page value.
    ThemeDetailsScreenBody(
        uiStateSource.value,
        isHintVisible.value,
        selectedThemeState.value,
        purchaseStateSource.value is app.purchase.Purchased,
        InterstitialAdTriggerLambda(
            adTriggerViewModel,
            onRetry,
            3,
        ),
        ViewModelActionReference(viewModel, 3),
        ThemeDetailsEventHandler(viewModel, 1),
        ViewModelActionReference(hintPreviewViewModel, 4),
        onBackClick,
        onNavigate,
        ViewModelActionReference(adTriggerViewModel, 5),
    )
}
