package app.positions

import androidx.lifecycle.q1_2

data class PositionList(
  val positions: List<Any?>,
  val flag: Boolean,
) : AvailabilityState {
  /**
   * Items are joined with ", " inside brackets, e.g. "[a, b]". flag is left out.
   */
  override fun toString(): String = "[" + positions.joinToString(transform = q1_2.t) + "]"
}
