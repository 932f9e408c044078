/*
 * Size spec of 4 columns by 2 rows, compact, printing "Medium".
 */
package widget

data object MediumSize2 : SizeSpec {

    override fun getColumns(): Int = 4

    override fun getRows(): Int = 2

    override fun isCompact(): Boolean = true

    override fun toString(): String = "Medium"
}
