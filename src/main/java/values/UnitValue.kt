package values

/** Values returned where there is nothing to give. */
object UnitValue {
    /** An iterable with no elements. */
    @JvmField
    val EMPTY: Iterable<Nothing> = emptyList()
}
