/*
 * One menu entry: string and drawable resource ids, a Long color, and the action it triggers.
 */
package app.home

data class MenuItemUIModel(
    val name: Int,
    val icon: Int,
    val color: Long,
    val type: CellAction,
) {
    override fun toString() = "MenuItemUIModel(" +
            "name=$name, " +
            "icon=$icon, " +
            "color=$color, " +
            "type=$type" +
            ")"
}
