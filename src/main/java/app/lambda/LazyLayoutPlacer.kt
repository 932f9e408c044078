/*
 * Positions lazy-list items that lie outside the visible ones after a measure pass. placeItems
 * takes the positioned items and the measure result, swaps in the result's key mapping, and works
 * out which tracked keys no longer have a positioned item. It then places the items held in
 * beforeItems and afterItems just outside the visible window, stacking them outward by their
 * sizes. Those items are spliced onto the front and back of positionedItems, and every working
 * list is emptied. Between calls, only placeablesByKey and the last key mapping keep their
 * contents.
 */
package app.lambda

import app.ui.themes.ItemInfoChecks
import app.ui.themes.KeyMapping
import feature.debug.ui.DebugPanelNavigator
import keys.EmptyKeyMapping
import layout.ContentPreviewDao
import placement.PlacementAnimator

class LazyLayoutPlacer {

    /**
     * Holds the mapping from the previous call and is null before the first call. It is used to
     * order the leading and trailing items.
     */
    var keyMapping: KeyMapping? = null
    /**
     * Holds per-key entries that persist across calls; LinkedHashMap keeps them in insertion
     * order.
     */
    val placeablesByKey = LinkedHashMap<Any?, Any?>()
    /**
     * A scratch set, filled and emptied within one call, that ends up holding the tracked keys no
     * positioned item claimed.
     */
    val remainingKeys = LinkedHashSet<Any?>()

    /**
     * Working lists for one call. Leading and trailing items sort by the previous mapping, before
     * and after items by the current one, and all four are cleared at the end.
     */
    val leadingItems = ArrayList<LazyPlaceable>()
    val trailingItems = ArrayList<LazyPlaceable>()
    val beforeItems = ArrayList<LazyPlaceable>()
    val afterItems = ArrayList<LazyPlaceable>()

    fun placeItems(
        consumedScroll: Int,
        minOffset: Int,
        maxOffset: Int,
        positionedItems: ArrayList<LazyPlaceable>,
        result: LazyMeasureResult,
        isVertical: Boolean,
        reverseLayout: Boolean,
        isLookingAhead: Boolean,
    ) {
        // The old mapping is saved before it is overwritten, so the leading and trailing sorts can
        // order keys by their former indices.
        val previousKeyMapping = keyMapping
        val currentKeyMapping = result.itemSource.keyMapping
        keyMapping = currentKeyMapping

        for (i in positionedItems.indices) {
            val placeable = positionedItems[i]
            // Each entry must be a ContentPreviewDao; otherwise the cast throws
            // ClassCastException.
            for (j in 0 until placeable.placeablesCount()) {
                (placeable.placeables[j] as ContentPreviewDao).readParentData()
            }
        }

        // With nothing tracked, the mapping is reset to the empty one, and positionedItems is
        // returned as it was passed.
        if (placeablesByKey.isEmpty()) {
            placeablesByKey.clear()
            keyMapping = EmptyKeyMapping.EMPTY
            return
        }
        val firstVisibleIndex = positionedItems.firstOrNull()?.index

        // Marks where the region past the visible window begins: maxOffset for a vertical list,
        // minOffset otherwise.
        val maxMainAxisSizeValue = if (isVertical) maxOffset else minOffset
        if (isVertical) {
            DebugPanelNavigator.offsetOf(0, consumedScroll)
        } else {
            DebugPanelNavigator.offsetOf(consumedScroll, 0)
        }

        // Placement is animated unless this is a look-ahead pass without reversed layout
        val isAnimateItemsPlacement = reverseLayout || isLookingAhead.not()

        // The set starts with every tracked key, and each key claimed by a positioned item is then
        // removed, leaving only keys that are no longer visible.
        remainingKeys += placeablesByKey.keys

        positionedItems.forEach { placeable ->
            val key = placeable.key
            remainingKeys.remove(key)
            for (i in 0 until placeable.placeablesCount()) {
                (placeable.placeables[i] as ContentPreviewDao).readParentData()
            }
            placeablesByKey.remove(key)
        }

        if (isAnimateItemsPlacement && previousKeyMapping != null) {
            // The comparator built from the previous mapping is skipped for zero or one item.
            if (leadingItems.size > 1) {
                leadingItems.sortWith(PlaceableComparator(previousKeyMapping, 2))
            }
            leadingItems.firstOrNull()?.let { firstLeadingItem ->
                val offset = -(0 + firstLeadingItem.sizeWithSpacings)
                ItemInfoChecks.requireItemInfo(placeablesByKey.getValue(firstLeadingItem.key))
                val targetOffset = firstLeadingItem.getOffset(0)
                if (firstLeadingItem.isVertical) {
                    PlacementAnimator.copyOffset(0, offset, targetOffset, 1)
                } else {
                    PlacementAnimator.copyOffset(offset, 0, targetOffset, 2)
                }
                throw NullPointerException()
            }
            if (trailingItems.size > 1) {
                trailingItems.sortWith(PlaceableComparator(previousKeyMapping, 0))
            }
            trailingItems.firstOrNull()?.let { firstLeadingItem ->
                val offset = maxMainAxisSizeValue + 0
                val itemSize = firstLeadingItem.sizeWithSpacings
                ItemInfoChecks.requireItemInfo(placeablesByKey.getValue(firstLeadingItem.key))
                val targetOffset = firstLeadingItem.getOffset(0)
                if (firstLeadingItem.isVertical) {
                    PlacementAnimator.copyOffset(0, offset, targetOffset, 1)
                } else {
                    PlacementAnimator.copyOffset(offset, 0, targetOffset, 2)
                }
                throw NullPointerException()
            }
        }

        // A leftover key still in the current mapping is measured at its new index and flagged
        // nonScrollable. A key the mapping no longer has is dropped from placeablesByKey.
        remainingKeys.forEach { key ->
            val index = currentKeyMapping.getIndex(key)
            if (index != -1) {
                result.getAndMeasure(index).nonScrollable = true
                ItemInfoChecks.requireItemInfo(placeablesByKey.getValue(key))
                throw NullPointerException()
            }
            placeablesByKey.remove(key)
        }
        if (beforeItems.size > 1) {
            beforeItems.sortWith(PlaceableComparator(currentKeyMapping, 3))
        }
        // Before-items stack upward from the window. Sizes 40 then 30 give offsets -40 and -70,
        // or, in reverse layout, the first visible item's offset minus 40 and minus 70.
        var mainAxisOffset = 0
        beforeItems.forEach { placeable ->
            mainAxisOffset += placeable.sizeWithSpacings
            val crossAxisOffset = if (reverseLayout) {
                positionedItems.first().offset - mainAxisOffset
            } else 0 + -mainAxisOffset
            placeable.position(crossAxisOffset, minOffset, maxOffset)
            if (isAnimateItemsPlacement) disposeItem(placeable)
        }

        if (afterItems.size > 1) {
            afterItems.sortWith(PlaceableComparator(currentKeyMapping, 1))
        }
        // Each after-item starts at the running total taken before its own size is added. With
        // maxMainAxisSizeValue 500 and sizes 40 and 30, the offsets are 500 and 540; reverse
        // layout starts from the last visible item's end instead.
        mainAxisOffset = 0
        afterItems.forEach { placeable ->
            val crossAxisOffset = when {
                reverseLayout -> {
                    val lastItem = positionedItems.last()
                    lastItem.offset + lastItem.sizeWithSpacings + mainAxisOffset
                }
                else -> maxMainAxisSizeValue + mainAxisOffset
            }
            mainAxisOffset += placeable.sizeWithSpacings
            placeable.position(crossAxisOffset, minOffset, maxOffset)
            if (isAnimateItemsPlacement) disposeItem(placeable)
        }

        // Reversing puts the farthest before-item first, so the list reads in position order once
        // it is prepended.
        beforeItems.reverse()
        positionedItems.addAll(0, beforeItems)
        positionedItems.addAll(afterItems)

        // These fields are emptied here so their contents do not carry into the next call.
        leadingItems.clear()
        trailingItems.clear()
        beforeItems.clear()
        afterItems.clear()
        remainingKeys.clear()
    }

    fun disposeItem(placeable: LazyPlaceable) {
        // getValue throws NoSuchElementException when the key is not tracked.
        ItemInfoChecks.requireItemInfo(placeablesByKey.getValue(placeable.key))
        throw NullPointerException()
    }
}
