/*
 * Bundles unrelated callbacks into one Function1 whose behaviour is fixed by kind. invoke either
 * handles a kind inline or hands off to layoutItems, calculatePositions or addLazyItems. The first
 * and last of these switch on kind again, so each kind runs the branch that matches it in both
 * places. Kinds 10, 11, 12 and every kind outside 0 to 13 return an element id; the rest return
 * Unit.
 */
package app.ui.compose3

import app.launcher.grid.Coordinates
import app.lazylist.ItemKeyLambda
import app.paywall.list.ListItemContent
import app.selectors.ItemSelectors
import t1.v0_2
import t1.w0_2
import app.lambda.i_2
import app.lambda.y_2

/**
 * items is cast to a different element type per kind, so it must hold what that kind expects; a
 * mismatch throws ClassCastException when invoke runs.
 */
class ItemsLambda(
    private val items: List<Any>?,
    private val kind: Int,
) : Function1<Any, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        param: Any,
    ): Any? = when (kind) {
        // Kinds 0 to 3 and 5 to 7 all defer to layoutItems, which picks the placement call by
        // kind.
        0 -> {
            (items as List<w0_2>?).layoutItems(param as v0_2)
            Unit
        }
        1 -> {
            (items as List<w0_2>?).layoutItems(param as v0_2)
            Unit
        }
        2 -> {
            (items as List<w0_2>?).layoutItems(param as v0_2)
            Unit
        }
        3 -> {
            (items as List<w0_2>?).layoutItems(param as v0_2)
            Unit
        }
        4 -> {
            // Kind 4 treats items as callbacks and passes the same param to each in list order.
            val callbacks = items!!
            val count = callbacks.size
            var index = 0
            while (index < count) {
                (callbacks[index] as Function1<Any, Any?>).invoke(param)
                index++
            }
            Unit
        }
        5 -> {
            (items as List<w0_2>?).layoutItems(param as v0_2)
            Unit
        }
        6 -> {
            (items as List<w0_2>?).layoutItems(param as v0_2)
            Unit
        }
        7 -> {
            (items as List<w0_2>?).layoutItems(param as v0_2)
            Unit
        }
        8 -> {
            // Kinds 8 and 9 register the list with the scope; addLazyItems picks column or row
            // selectors by kind.
            val scope = param as y_2
            scope.addLazyItems(items!!)
            Unit
        }
        9 -> {
            val scope = param as y_2
            scope.addLazyItems(items!!)
            Unit
        }
        10 -> {
            // Kinds 10 to 12 and the else branch return the id of the element at param's index,
            // each casting to its own model type; an index out of range throws
            // IndexOutOfBoundsException.
            val index = (param as Number).toInt()
            (items!![index] as app.preview.items.ContentPreviewUiModel).id
        }
        11 -> {
            val index = (param as Number).toInt()
            (items!![index] as app.state2.ContentPreviewUIModel).id
        }
        12 -> {
            val index = (param as Number).toInt()
            (items!![index] as app.preview.cards.ContentPreviewUiModel).id
        }
        13 -> {
            val layoutScope = param as v0_2
            (items as List<Coordinates>).calculatePositions(layoutScope)
            Unit
        }
        else -> {
            val index = (param as Number).toInt()
            (items!![index] as ui.model.AvailableInfo).id
        }
    }

    /**
     * Every branch but 2 passes each element in order, at offset 0,0, to a member of v0_2: c for
     * kinds 0 and 3, f for 1, 6 and 7, g for 5. Other kinds have no branch and do nothing.
     */
    private fun List<w0_2>?.layoutItems(
        layoutScope: v0_2,
    ) {
        when (kind) {
            0 -> {
                // Branches other than 2 need a non-null list and throw NullPointerException on
                // null.
                val placeables = this!!
                var index = 0
                while (index < placeables.size) {
                    v0_2.c(
                        layoutScope,
                        placeables[index],
                        0,
                        0,
                    )
                    index++
                }
            }
            1 -> {
                val placeables = this!!
                var index = 0
                while (index < placeables.size) {
                    v0_2.f(
                        layoutScope,
                        placeables[index],
                        0,
                        0,
                    )
                    index++
                }
            }
            2 -> {
                // Kind 2 reads the list as placeable and cell pairs, skips a null list instead of
                // throwing, and passes cell.a and 0f to v0_2.d without the layout scope.
                @Suppress("UNCHECKED_CAST")
                val layouts = this as List<Pair<w0_2, n2.i_2>>?
                if (layouts != null) {
                    var index = 0
                    while (index < layouts.size) {
                        val (placeable, cell) = layouts[index]
                        v0_2.d(
                            placeable,
                            cell.a,
                            0f,
                        )
                        index++
                    }
                }
            }
            3 -> {
                val placeables = this!!
                var index = 0
                while (index < placeables.size) {
                    v0_2.c(
                        layoutScope,
                        placeables[index],
                        0,
                        0,
                    )
                    index++
                }
            }
            5 -> {
                val placeables = this!!
                var index = 0
                while (index < placeables.size) {
                    v0_2.g(
                        layoutScope,
                        placeables[index],
                        0,
                        0,
                    )
                    index++
                }
            }
            6 -> {
                val placeables = this!!
                var index = 0
                while (index < placeables.size) {
                    v0_2.f(
                        layoutScope,
                        placeables[index],
                        0,
                        0,
                    )
                    index++
                }
            }
            7 -> {
                val placeables = this!!
                var index = 0
                // Looping to lastIndex inclusive visits the same indices as the other branches; an
                // empty list has lastIndex -1 and runs no iterations.
                val lastIndex = placeables.lastIndex
                while (index <= lastIndex) {
                    v0_2.f(
                        layoutScope,
                        placeables[index],
                        0,
                        0,
                    )
                    index++
                }
            }
        }
    }

    /**
     * Passes each item's placeable to v0_2.f at that item's offset.x and offset.y, in list order.
     */
    private fun List<Coordinates>.calculatePositions(
        layoutScope: v0_2,
    ) {
        var index = 0
        while (index < size) {
            val item = this[index]
            val offset = item.offset
            v0_2.f(
                layoutScope,
                item.placeable,
                offset.x,
                offset.y,
            )
            index++
        }
    }

    private fun y_2.addLazyItems(
        items: List<Any>,
    ) {
        // Kind 8 uses the column key and type selectors with ItemKeyLambda kinds 19 and 20 and
        // ListItemContent kind 5. Any other kind, which from invoke means 9, uses the row
        // selectors with 23, 24 and 7.
        if (kind == 8) {
            val key = ItemSelectors.columnItemKey
            val contentType = ItemSelectors.columnItemType
            val itemCount = items.size
            (this as i_2).h(
                itemCount,
                ItemKeyLambda(key, items, 19),
                ItemKeyLambda(contentType, items, 20),
                w0.b_2(
                    -632812321,
                    ListItemContent(items, 5),
                    true,
                ),
            )
        } else {
            val key = ItemSelectors.rowItemKey
            val contentType = ItemSelectors.rowItemType
            val itemCount = items.size
            (this as i_2).h(
                itemCount,
                ItemKeyLambda(key, items, 23),
                ItemKeyLambda(contentType, items, 24),
                w0.b_2(
                    -632812321,
                    ListItemContent(items, 7),
                    true,
                ),
            )
        }
    }

}
