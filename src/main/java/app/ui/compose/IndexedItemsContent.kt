/*
 * Emits one selectable item per string, in list order, so an empty list draws nothing. An item
 * counts as selected when its index equals the index that a type-specific reader takes from
 * selectedIndex. A tap reports that item's index to onNavigateBack.
 */
package app.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.debug.banner.FlowUtils
import app.navigation.model.AwaitAll
import app.compose.MonetizationContent
import settings.SettingsNavigator
import o0.c1_2

@Composable
fun IndexedItemsContent(items: List<String>, type: Int, onNavigateBack: (Int) -> Unit, selectedIndex: c1_2) {
    for ((int, value) in items.withIndex()) {
        val isSelected = when (type) {
            0 -> int == AwaitAll.readSelectedIndex(selectedIndex)
            1 -> int == SettingsNavigator.readSelectedIndex(selectedIndex)
            else -> int == FlowUtils.readSelectedIndex(selectedIndex)
        }

        // Keyed on index and callback so recomposition reuses the same click lambda until either
        // changes.
        val onclick = remember(int, onNavigateBack) {
            { onNavigateBack(int) }
        }

        FlowUtils.SelectableItem(isSelected, onclick) {
            MonetizationContent(value, if (type == 0) 4 else if (type == 1) 6 else 7)
        }
    }
}
