/*
 * Size spec reporting -1 columns and rows, not compact, printing "Unknown".
 */
package widget

data object UnknownSize : SizeSpec {

    override fun getColumns(): Int = -1

    override fun getRows(): Int = -1

    override fun isCompact(): Boolean = false

    override fun toString(): String = "Unknown"
}
