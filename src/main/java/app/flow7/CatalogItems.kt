package app.flow7

import androidx.compose.foundation.lazy.LazyListScope
import app.ads.state.ContentPreviewId
import app.billing.session.CategoryId as BillingCategoryId
import app.catalog.ui.CatalogUiModel
import app.wallpaper3.CategoryId2
import app.wallpaper3.CategoryIdBox
import app.wallpaper3.CategoryName
import app.wallpaper3.ThemeIdWrapper

/**
 * The theme catalog's rows: one per category with its previews, and the native ads between them.
 * While [isLoading] the rows take no taps.
 */
@Suppress("UNCHECKED_CAST")
internal fun LazyListScope.catalogItems(
    uiState: CatalogUiModel,
    isLoading: Boolean,
    onNavigateWallpaper: (CategoryId2, CategoryName) -> Unit,
    onFavoriteWallpaper: (CategoryIdBox, ThemeIdWrapper) -> Unit,
    onAdClick: (BillingCategoryId, ContentPreviewId) -> Unit,
    onRefresh: () -> Unit,
    onRetry: () -> Unit,
) = CatalogLazyColumnBuilder(
    uiState,
    !isLoading,
    onNavigateWallpaper as (Any?, Any?) -> Unit,
    onFavoriteWallpaper as (Any?, Any?) -> Unit,
    onAdClick as (Any?, Any?) -> Unit,
    onRefresh,
    onRetry,
)(this)
