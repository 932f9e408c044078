package widget

/**
 * A 2 × 2 grid, which is 4 cells.
 */
data object SmallSize2 : SizeSpec {

    override val columns: Int = 2

    override val rows: Int = 2

    /**
     * Prints "Small"; the 2 suffix never appears in output.
     */
    override fun toString(): String = "Small"
}
