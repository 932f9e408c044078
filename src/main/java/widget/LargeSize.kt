package widget

/**
 * A 4 × 4 grid, which is 16 cells.
 */
data object LargeSize : SizeSpec {

    override val columns: Int = 4

    override val rows: Int = 4

    /**
     * Prints "Large" instead of the default object name.
     */
    override fun toString(): String = "Large"
}
