/*
 * Holds every argument of one catalog screen call and replays it from a composable invoke,
 * choosing CatalogContent or RenderContent by kind. Both branches pass the same flags, modifier
 * and callbacks in the same order; only the cast of state differs.
 */
package app.flow7

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.billing.session.CategoryId as BillingCategoryId
import app.catalog.list.CatalogContent
import app.catalog.list.RenderContent
import app.catalog.ui.CatalogUiModel
import app.catalog.ui.Render
import app.ads.state.ContentPreviewId
import app.wallpaper3.CategoryId2
import app.wallpaper3.CategoryIdBox
import app.wallpaper3.CategoryName
import app.wallpaper3.ThemeIdWrapper

/**
 * state is kept as Any and cast only at call time, so kind and the real type of state must agree:
 * kind 0 needs a CatalogUiModel, and any other kind needs a Render, or the cast throws
 * ClassCastException during composition.
 */
private class Content1Lambda(
    private val kind: Int,
    private val state: Any,
    private val isLoading: Boolean,
    private val refreshFlowState: Boolean,
    private val isInitialLoader: Boolean,
    private val modifier: Modifier,
    private val onNavigateWallpaper: (CategoryId2, CategoryName) -> Unit,
    private val onFavoriteWallpaper: (CategoryIdBox, ThemeIdWrapper) -> Unit,
    private val onRefresh: () -> Unit,
    private val onAdClick: (BillingCategoryId, ContentPreviewId) -> Unit,
    private val onRetry: () -> Unit,
    private val onResetSelection: () -> Unit,
    private val onPageChanged: (visiblePosition: Int) -> Unit,
    private val onDismiss: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        // Only 0 selects CatalogContent; 1, -1 or any other value falls through to RenderContent.
        when (kind) {
            0 -> CatalogContent(
                state as CatalogUiModel,
                isLoading,
                refreshFlowState,
                isInitialLoader,
                modifier,
                onNavigateWallpaper,
                onFavoriteWallpaper,
                onRefresh,
                onAdClick,
                onRetry,
                onResetSelection,
                onPageChanged,
                onDismiss,
            )

            else -> RenderContent(
                state as Render,
                isLoading,
                refreshFlowState,
                isInitialLoader,
                modifier,
                onNavigateWallpaper,
                onFavoriteWallpaper,
                onRefresh,
                onAdClick,
                onRetry,
                onResetSelection,
                onPageChanged,
                onDismiss,
            )
        }
    }

}
