package garrenex.ui

import androidx.compose.runtime.State
import app.flow13.FlowTransform
import app.navigation.args.ContentId
import app.navigation.args.ContentKind
import app.theme.args.ScreenEventDispatcher

class ThemePreviewCollector(
    private val uiStateFlow: State<UiState>,
    private val onInstallClick: () -> Unit,
    private val onRetry: (ContentId, ContentKind, Any?) -> Unit,
    private val onDismiss: () -> Unit,
    private val onPageChange: (Int) -> Unit,
) {
    // Turns the observed state into a flow and forwards its events to the screen callbacks.
    suspend fun collectThemePreview() {
        // The state is read inside the lambda, so each call sees the current value rather than one
        // captured at start.
        val flow = an.b_2.k0(zm.b_2.Y { uiStateFlow.value })
        // Suspends until the collection completes or is cancelled.
        FlowTransform(flow, 10).collect(
            ScreenEventDispatcher(onInstallClick, onRetry, onDismiss, onPageChange, 1)
        )
    }
}
