/*
 * Runs one of three LauncherScreenViewModel actions chosen by kind: 0 refreshes cells, 1 moves to
 * the next desktop page, and any other value moves to the previous page.
 */
package app.launcher.cellmove

import com.cyridex.themify.feature.launcher.ui.launcher.screen.LauncherScreenViewModel

class LauncherScreenNullaryRef(
    private val viewModel: LauncherScreenViewModel,
    private val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> viewModel.updateCells()
            1 -> {
                if (viewModel.getPageIndex() < viewModel.getCellList().size) {
                    viewModel.updateDesktopPage(viewModel.getPageIndex().inc())
                }
            }

            else -> {
                // Going back stops at page 0, so the page index never goes below zero.
                if (viewModel.getPageIndex() > 0) {
                    viewModel.updateDesktopPage(viewModel.getPageIndex().dec())
                }
            }
        }
    }
}
