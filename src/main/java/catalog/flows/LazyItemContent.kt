/*
 * Draws one entry of a lazy list or pager by casting the untyped content, and the element at
 * index, to the types the chosen kind expects. Kind 0 runs a composable item lambda, 1 lays out a
 * row of products, 2 a menu item, 3 a page, and any other value an available item. kind, content
 * and items must agree, or the casts fail at draw time.
 */
package catalog.flows

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.debug.banner.ProductItem
import billing.AvailableProduct
import app.home.MenuItemUIModel
import ui.model.AvailableModel
import ui.model.AvailablePageModel
import ui.model.AvailableUIModel
import app.ui.compose3.AvailableItem
import app.ui.pager.AvailablePage

/**
 * Содержимое элемента списка или страницы; способ отрисовки выбирается по [kind].
 */
class LazyItemContent(
    val kind: Int,
    val content: Any?,
    val items: List<Any?>
) {
    /**
     * Builds kind 0, the plain composable-lambda case, from an item lambda and its list.
     */
    constructor(content: @Composable LazyItemScope.(Any?) -> Unit, items: List<Any?>) : this(0, content, items)

    @Composable
    fun drawItem(scope: Any, index: Int) {
        when (kind) {
            0 -> (content as @Composable LazyItemScope.(Any?) -> Unit).invoke(scope as LazyItemScope, items[index])
            1 -> {
                // For kind 1, each element is itself a list of products forming one row.
                val row = items[index] as List<AvailableProduct>
                Row {
                    // With two products, the first cell takes 1/2 of the width and the second
                    // takes 1/(2-1), all that is left, so both end up equal.
                    row.forEachIndexed { i, product ->
                        // Каждая ячейка занимает долю оставшейся ширины строки
                        Box(Modifier.fillMaxWidth(1.0f / (2 - i))) {
                            // content is taken as the product click handler and passed unchanged
                            // to every cell.
                            ProductItem(product.productId, product.name, product.type, content as ((AvailableProduct, Int) -> Unit))
                        }
                    }
                }
            }
            2 -> {
                val item = items[index] as MenuItemUIModel
                // The click lambda captures this item, so content receives the same model that was
                // drawn.
                kotlin.jvm.internal.p_2.j(item.name, item.icon, item.color, { (content as (MenuItemUIModel) -> Unit)(item) })
            }
            3 -> {
                timber.log.Timber.d(null as String?)
                val item = items[index] as AvailablePageModel
                // For kind 3, content is a String handed to AvailablePage together with the page
                // model.
                AvailablePage(content as String, item)
            }
            else -> {
                val item = items[index] as AvailableModel
                // Elements that are AvailableModel but not AvailableUIModel draw nothing.
                if (item is AvailableUIModel) AvailableItem(item, content as Function5<Any?, Any?, Any?, Any?, Any?, Unit>)
            }
        }
    }
}
