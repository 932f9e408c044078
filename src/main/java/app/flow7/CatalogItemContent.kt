/*
 * Renders one lazy-list row from its index: the element at that index is chosen by its runtime
 * type. Content models go to ThemeCatalogItem along with the shared flags and callbacks. Fake and
 * real ad models go to EvbeRenAdComponent, wrapped in FakeState or RealState. Any other element
 * draws nothing. The scope argument is not used.
 */
package app.flow7

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.ads.ui.EvbeRenAdComponent
import settings.ThemeCatalogItem
import app.loadstate.FakeState
import app.loadstate.RealState
import app.catalog.ui.CatalogUiModel
import app.catalog.ui.ContentElement
import app.catalog.ui.ContentUiModel
import app.catalog.ui.EvbeRenAdFakeUiModel
import app.catalog.ui.EvbeRenAdRealUiModel

internal class CatalogItemContent(
    private val items: List<ContentElement>,
    private val state: CatalogUiModel,
    private val enabled: Boolean,
    private val onItemClick: (Any?, Any?) -> Unit,
    private val onItemSelect: (Any?, Any?) -> Unit,
    private val onItemAction: (Any?, Any?) -> Unit,
    private val onLoad: () -> Unit,
    private val onRetry: () -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // items[index] throws if the index is out of range, so callers must take the index from a
        // count equal to items.size.
        when (val element = items[index]) {
            is ContentUiModel -> {
                // The fourth argument is true only when the element equals the first of
                // state.elements by ==, so an empty list gives false, and a duplicate equal to the
                // first is also marked.
                ThemeCatalogItem(
                    element,
                    state.isNeedToShowThemeId,
                    enabled,
                    element == state.elements.firstOrNull(),
                    onItemClick,
                    onItemSelect,
                    onItemAction,
                    onLoad,
                    onRetry,
                )
            }

            is EvbeRenAdFakeUiModel -> {
                EvbeRenAdComponent(FakeState(element.status))
            }

            is EvbeRenAdRealUiModel -> {
                EvbeRenAdComponent(RealState(element.view))
            }

            else -> {
            }
        }
    }
}
