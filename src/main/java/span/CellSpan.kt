package span

/**
 * The span of a cell in grid units; prints a span the way Cell.toString shows it.
 */
object CellSpan {

    fun format(value: Int): String = "CellSpan(value=$value)"
}
