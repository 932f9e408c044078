/*
 * Turns an item count and a list of requested ad positions into either an unavailable state or a
 * list of positions that fit within the content. Requested positions are normalized first and then
 * trimmed against the item count. Every PositionList that is returned has its flag set to false.
 */
package paging

import app.ads7.Position
import app.positions.AvailabilityState
import app.positions.PositionComparator
import app.positions.PositionList
import app.positions.UnavailableState.INSTANCE as UnavailableState

object PageRangeResolver {
    fun resolvePageSelection(pair: Pair<Number, List<Position>>): AvailabilityState {
        val (itemCount, adPositions) = pair

        val pageIndices = (0..itemCount.toInt()).toList()

        val adSelection: AvailabilityState = when {
            adPositions.isEmpty() -> UnavailableState
            adPositions.size == 1 && adPositions[0].value == 0 -> UnavailableState
            adPositions.size == 1 && adPositions[0].value == -1 -> {
                // For itemCount 3, pageIndices has 4 entries, so this yields positions 1, 2 and 3,
                // marked by the true flag.
                val all = (1..(pageIndices.size - 1)).map { Position(it) }
                PositionList(all, true)
            }

            else -> {
                val filtered = adPositions
                    .filter { it.value >= 0 }
                    .sortedWith(PositionComparator())
                when {
                    filtered.isEmpty() || filtered[0].value == 0 -> {
                        UnavailableState
                    }

                    else -> {
                        PositionList(filtered, false)
                    }
                }
            }
        }

        return when (adSelection) {
            is PositionList -> {
                // dropLastWhile trims only from the end, so it relies on the sorted order. For
                // example, itemCount 5 with [2, 7] keeps [2], because 7 - 1 >= 5.
                val availableCount = when {
                    // Flagged lists are checked against twice the item count, so every position
                    // produced by the -1 case survives trimming.
                    adSelection.flag -> itemCount.toInt() * 2
                    else -> itemCount.toInt()
                }
                // Keep only fields where enough content is available
                val filtered = adSelection.positions.dropLastWhile { it.value - 1 >= availableCount }
                when {
                    filtered.isEmpty() -> {
                        UnavailableState
                    }

                    else -> {
                        PositionList(filtered, false)
                    }
                }
            }

            else -> UnavailableState
        }
    }
}
