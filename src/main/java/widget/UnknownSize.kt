package widget

/**
 * Uses -1 as a sentinel. An area of -1 × -1 gives 1, not zero.
 */
data object UnknownSize : SizeSpec {

    override val columns: Int = -1

    override val rows: Int = -1

    override fun toString(): String = "Unknown"
}
