/*
 * Returns the item at an index after running it through the transform. Every value of kind does
 * the same lookup, and an index outside items throws.
 */
package launcher.widgets.state

import lists.ItemTransform

class ListItemMapper(
    transform: ItemTransform,
    val items: List<Any?>,
    val kind: Int,
) : (Int) -> Any? {
    val transform: (Any?) -> Any? = transform

    fun itemAt(index: Int): Any? = when (kind) {
        0 -> transform(items[index])
        else -> transform(items[index])
    }

    override fun invoke(index: Int): Any? = when (kind) {
        0 -> itemAt(index)
        else -> itemAt(index)
    }
}
