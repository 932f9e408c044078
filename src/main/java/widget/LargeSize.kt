/*
 * Size spec of 4 columns by 4 rows, compact, printing "Large".
 */
package widget

data object LargeSize : SizeSpec {

    override fun getColumns(): Int = 4

    override fun getRows(): Int = 4

    override fun isCompact(): Boolean = true

    override fun toString(): String = "Large"
}
