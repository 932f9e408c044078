/*
 * Holds every callback, the lifecycle owner and the three view models that GarreNexScreen needs,
 * so the screen can be shown later just by calling this object. The object keeps no state of its
 * own and adds no logic.
 */
package garrenex.ui

import androidx.compose.runtime.Composable
import androidx.lifecycle.LifecycleOwner
import com.cyridex.themify.feature.details.common.ads.InterstitialAdTriggerViewModel
import com.cyridex.themify.feature.details.common.hint.FullScreenHintPreviewViewModel
import com.cyridex.themify.feature.details.wallpapers.GarreNexViewModel
import app.typography.BarColor
import wallpaperscreen.GarreNexScreen

/**
 * sheetState is typed with star projections, so this class cannot call it and can only forward it.
 */
class ScreenContentWrapper(
    private val onBackClick: () ->  Unit,
    private val onBarColorChange: (BarColor) -> Unit,
    private val onDismiss: () -> Unit,
    private val sheetState: kotlin.jvm.functions.Function2<*, *, *>,
    private val onRetry: () -> Unit,
    private val onPageChange: (Int) -> Unit,
    private val onInstallClick: () -> Unit,
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: GarreNexViewModel,
    private val hintViewModel: FullScreenHintPreviewViewModel,
    private val adTriggerViewModel: InterstitialAdTriggerViewModel
) {
    /**
     * Must be invoked from a composable context. Every constructor value is passed to
     * GarreNexScreen unchanged.
     */
    @Composable
    operator fun invoke() {
        // Named arguments keep the forwarding correct. Several parameters share the () -> Unit
        // type, and a positional swap among them would still compile.
        GarreNexScreen(
            onBackClick = onBackClick,
            onBarColorChange = onBarColorChange,
            onDismiss = onDismiss,
            sheetState = sheetState,
            onRetry = onRetry,
            onPageChange = onPageChange,
            onInstallClick = onInstallClick,
            lifecycleOwner = lifecycleOwner,
            viewModel = viewModel,
            hintViewModel = hintViewModel,
            adTriggerViewModel = adTriggerViewModel
        )
    }
}
