/*
 * Builds the menu for a home-screen cell holding an Android widget. It has two items: one edits
 * the home screen and the other removes the widget identified by this cell's id.
 */
package app.home

import app.grid.model.CellId
import app.typography.ThemeColors
import themify.aesthetic.themes.widget.wallpaper.app.icon.changer.pack.R

data class AndroidWidget(
    override val cellId: CellId,
) : CellMenu(
    cellId,
    items = listOf(
        MenuItemUIModel(
            name = R.string.edit_home_screen,
            icon = R.drawable.ic_edit_home_screen,
            color = ThemeColors.black,
            type = AddEmptyCellsToLastDesktopPageUseCase
        ),
        MenuItemUIModel(
            name = R.string.remove_widget,
            icon = R.drawable.ic_remove_cell,
            color = ThemeColors.highlight,
            type = RemoveAndroidWidget(cellId)
        ),
    )
) {

}
