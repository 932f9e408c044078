/*
 * Describes the menu for an application cell, pairing its cell id with a launch intent, a unique
 * value and an icon. The three menu items are built in the constructor from these fields, so each
 * action carries the intent or unique value it needs: removal, info, then home-screen editing.
 */
package app.home

import android.content.Intent
import app.grid.model.CellId
import app.grid.model.UniqueValue
import app.typography.ThemeColors
import androidx.compose.ui.graphics.ImageBitmap
import themify.aesthetic.themes.widget.wallpaper.app.icon.changer.pack.R

data class Application2(
    override val cellId: CellId,
    val cellUniqueValue: String,
    val intent: Intent,
    val image: ImageBitmap,
) : CellMenu(
    cellId,
    items = listOf(
        MenuItemUIModel(
            name = R.string.remove_application,
            icon = R.drawable.ic_remove_cell,
            color = ThemeColors.highlight,
            type = RemoveApplication(intent)
        ),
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
     * Passes the unique value through UniqueValue.formatUniqueValue instead of printing it raw,
     * and labels the output Application rather than the class name.
     */
    override fun toString() = "Application(" +
            "cellId=$cellId, " +
            "cellUniqueValue=${UniqueValue.formatUniqueValue(cellUniqueValue)}, " +
            "intent=$intent, " +
            "image=$image" +
            ")"
}
