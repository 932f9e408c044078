/*
 * Holders that keep the inputs of three screens. When renderContent runs inside composition, each
 * passes its inputs unchanged, and in the same order, to ContentPreviewScreen, ItemPreviewScreen
 * or CatalogScreen. The two preview holders share one parameter list and differ only in the type
 * of their state. The catalog holder takes list state and settings, and uses String callbacks for
 * select and action.
 */
package app.compose.actions

import amplitude.CloseAction
import androidx.compose.runtime.Composable
import app.catalog.list.CatalogListState
import app.catalog.screen.CatalogScreen
import app.catalog.settings.CatalogSettings
import app.catalog.state.CatalogScreenState
import app.preview.content.ContentPreviewState
import app.preview.content.screen.ContentPreviewScreen
import app.preview.item.ItemPreviewState
import app.preview.item.screen.ItemPreviewScreen
import app.preview.scope.PreviewScope

/**
 * The callbacks are only forwarded and nothing here calls them, so when they run is decided by
 * ContentPreviewScreen.
 */
class ContentHostComposable(
    val scope: PreviewScope,
    val state: ContentPreviewState,
    val enabled: Boolean,
    val onClose: () -> Unit,
    val onAction: (CloseAction) -> Unit,
    val onApply: () -> Unit,
    val onDismiss: () -> Unit
) {
    @Composable
    fun renderContent() {
        ContentPreviewScreen(
            scope,
            state,
            enabled,
            onClose,
            onAction,
            onApply,
            onDismiss
        )
    }
}

class ItemHostComposable(
    val scope: PreviewScope,
    val state: ItemPreviewState,
    val enabled: Boolean,
    val onClose: () -> Unit,
    val onAction: (CloseAction) -> Unit,
    val onApply: () -> Unit,
    val onDismiss: () -> Unit
) {
    @Composable
    fun renderContent() {
        ItemPreviewScreen(
            scope,
            state,
            enabled,
            onClose,
            onAction,
            onApply,
            onDismiss
        )
    }
}

/**
 * Arguments go to CatalogScreen by position. onSelect and onAction are both (String) -> Unit, so
 * swapping them would still compile.
 */
class CatalogHostComposable(
    val state: CatalogScreenState,
    val listState: CatalogListState,
    val settings: CatalogSettings,
    val enabled: Boolean,
    val onSelect: (String) -> Unit,
    val onBack: () -> Unit,
    val onAction: (String) -> Unit
) {
    @Composable
    fun renderContent() {
        CatalogScreen(
            state,
            listState,
            settings,
            enabled,
            onSelect,
            onBack,
            onAction
        )
    }
}
