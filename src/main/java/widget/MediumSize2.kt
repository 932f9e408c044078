package widget

/**
 * A 4 × 2 grid, which is 8 cells.
 */
data object MediumSize2 : SizeSpec {

    override val columns: Int = 4

    override val rows: Int = 2

    /**
     * Prints "Medium"; the 2 suffix never appears in output.
     */
    override fun toString(): String = "Medium"
}
