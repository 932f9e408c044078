package app.positions

import app.ads7.Position

/** Orders ad positions by their value, lowest first. */
class PositionComparator : Comparator<Position> {
    override fun compare(a: Position, b: Position): Int = a.value.compareTo(b.value)
}
