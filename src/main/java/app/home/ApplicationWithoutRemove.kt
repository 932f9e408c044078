/*
 * Describes the menu for an application cell that offers no removal. It has only an info item,
 * keyed by the cell's unique value, followed by home-screen editing.
 */
package app.home

import app.grid.model.CellId
import app.grid.model.UniqueValue
import app.typography.ThemeColors
import androidx.compose.ui.graphics.ImageBitmap
import themify.aesthetic.themes.widget.wallpaper.app.icon.changer.pack.R

data class ApplicationWithoutRemove(
    override val cellId: CellId,
    val cellUniqueValue: String,
    val image: ImageBitmap,
) : CellMenu(
    cellId,
    items = listOf(
        MenuItemUIModel(
            name = R.string.application_info,
            icon = R.drawable.ic_info_cell,
            color = ThemeColors.black,
            type = Info(cellUniqueValue)
        ),
        MenuItemUIModel(
            name = R.string.edit_home_screen,
            icon = R.drawable.ic_edit_home_screen,
            color = ThemeColors.black,
            type = AddEmptyCellsToLastDesktopPageUseCase
        ),
    )
) {
    /**
     * Formats the unique value through UniqueValue.formatUniqueValue. Unlike Application2, there
     * is no intent to print.
     */
    override fun toString() = "ApplicationWithoutRemove(" +
            "cellId=$cellId, " +
            "cellUniqueValue=${UniqueValue.formatUniqueValue(cellUniqueValue)}, " +
            "image=$image" +
            ")"
}
