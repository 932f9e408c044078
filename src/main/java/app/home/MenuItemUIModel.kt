package app.home

import g1.s_2

/**
 * name and icon take resource ids from R.string and R.drawable; toString prints them as raw ints.
 */
data class MenuItemUIModel(
    val name: Int,
    val icon: Int,
    val color: s_2,
    val type: CellAction,
) {
    override fun toString() = "MenuItemUIModel(" +
            "name=$name, " +
            "icon=$icon, " +
            "color=$color, " +
            "type=$type" +
            ")"
}
