/*
 * Holds every argument of a CategoryItems call so Compose can run that call again as a (Composer,
 * Int) -> Unit. Each invoke forwards the stored values unchanged, except that the flag words are
 * passed through xn.b_2.v.
 */
package catalog.flows

import androidx.compose.runtime.Composer
import app.wallpaper3.CategoryId2
import app.wallpaper3.CategoryName
import app.catalog.content.UiState
import androidx.compose.ui.Modifier

/**
 * Повторно вызывает [CategoryItems] с сохранёнными аргументами.
 */
class CategoryItemsWrapper(
    private val state: UiState,
    private val expanded: Boolean,
    private val showHeader: Boolean,
    private val modifier: Modifier,
    private val onSelect: (CategoryId2, CategoryName) -> Unit,
    private val onQueryChange: (String) -> Unit,
    private val onRefresh: () -> Unit,
    private val onCategoryClick: () -> Unit,
    private val onItemClick: (String) -> Unit,
    private val onRetry: (String) -> Unit,
    private val onClose: (String) -> Unit,
    private val onSearch: (String) -> Unit,
    private val onSort: (String) -> Unit,
    private val onBack: () -> Unit,
    private val changedFlags: Int,
    private val flags: Int,
    private val extraFlags: Int
) : (Composer, Int) -> Unit {
    /**
     * The Int supplied by the caller is ignored; only the stored flag words reach CategoryItems.
     */
    override operator fun invoke(composer: Composer, unused: Int) {
        // changedFlags has its lowest bit set before xn.b_2.v, so 6 becomes 7; flags goes through
        // the same call without that bit, and extraFlags is passed as is.
        CategoryItems(state, expanded, showHeader, modifier, onSelect, onQueryChange, onRefresh, onCategoryClick, onItemClick, onRetry,
            onClose, onSearch, onSort, onBack, composer, xn.b_2.v(changedFlags or 1), xn.b_2.v(flags), extraFlags)
    }
}
