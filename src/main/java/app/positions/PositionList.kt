/*
 * Holds a list of positions and a flag as an availability state.
 */
package app.positions

import app.ads7.Position

data class PositionList(
  val positions: List<Position>,
  val flag: Boolean,
) : AvailabilityState {
  /**
   * Shows only the positions, comma-separated in brackets; the flag is omitted.
   */
  override fun toString(): String = "[" + positions.joinToString() + "]"
}
