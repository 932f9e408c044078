/*
 * Describes the menu for a cell holding a ThemifyWidget that spans spanX by spanY cells. It offers
 * home-screen editing and removal, the latter addressed by cell id.
 */
package app.home

import app.flow.emit.formatSpan
import app.grid.model.CellId
import app.typography.ThemeColors
import themify.aesthetic.themes.widget.wallpaper.app.icon.changer.pack.R

data class ThemifyWidget(
    override val cellId: CellId,
    private val spanX: Int,
    private val spanY: Int,
): CellMenu(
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
            type = RemoveThemifyWidget(cellId)
        ),
    )
) {
    /**
     * The spans feed no menu item; here they are printed through formatSpan.
     */
    override fun toString() = "ThemifyWidget(cellId=$cellId, spanX=${spanX.formatSpan()}, spanY=${spanY.formatSpan()})"
}
