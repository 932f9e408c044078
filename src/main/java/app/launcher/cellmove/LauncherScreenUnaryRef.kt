/*
 * Routes a single argument to a LauncherScreenViewModel call chosen by kind: 0 and 1 cast it to
 * CellId and delete an Android or Themify widget cell, and any other kind casts it to Number to
 * switch the desktop page.
 */
package app.launcher.cellmove

import app.grid.model.CellId
import com.cyridex.themify.feature.launcher.ui.launcher.screen.LauncherScreenViewModel

internal class LauncherScreenUnaryRef(
    private val viewModel: LauncherScreenViewModel,
    private val kind: Int,
) : Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        when (kind) {
            0 -> dispatchCellId(p1 as CellId)
            1 -> dispatchCellId(p1 as CellId)
            else -> viewModel.updateDesktopPage((p1 as Number).toInt())
        }
    }

    /**
     * Only kinds 0 and 1 reach this method, so the else branch here handles kind 1.
     */
    private fun dispatchCellId(p1: CellId) {
        when (kind) {
            0 -> viewModel.deleteAndroidWidgetCellByCellId(p1)
            else -> viewModel.deleteThemifyWidgetCellByCellId(p1)
        }
    }
}
