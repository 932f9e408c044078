/*
 * Returns how much the item's size exceeds the stored size, negative when smaller.
 */
package launcher.widgets.compose

public class SizeDifferenceFunction(val size: Int): Function1<ItemSize, Int> {
    override fun invoke(item: ItemSize): Int {
        return item.size - size
    }
}
