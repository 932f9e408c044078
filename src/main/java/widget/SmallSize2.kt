/*
 * Size spec of 2 columns by 2 rows, compact, printing "Small".
 */
package widget

data object SmallSize2 : SizeSpec {

    override fun getColumns(): Int = 2

    override fun getRows(): Int = 2

    override fun isCompact(): Boolean = true

    override fun toString(): String = "Small"
}
