package app.launcher.cellmove

import com.cyridex.themify.feature.launcher.ui.launcher.screen.LauncherScreenViewModel

class LauncherScreenNullaryRef(
    private val viewModel: LauncherScreenViewModel,
    private val kind: Int,
) : Function0<Unit> {
    /**
     * kind 0 refreshes cells, 1 moves one page forward while pageIndex is below cellList.size,
     * others move back, never below 0.
     */
    override fun invoke() {
        when (kind) {
            0 -> viewModel.updateCells()
            1 -> {
                if (viewModel.pageIndex < viewModel.cellList.size) {
                    viewModel.updateDesktopPage(viewModel.pageIndex.inc())
                }
            }

            else -> {
                if (viewModel.pageIndex > 0) {
                    viewModel.updateDesktopPage(viewModel.pageIndex.dec())
                }
            }
        }
    }
}
