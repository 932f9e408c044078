package app.launcher.cellmove

import com.cyridex.themify.feature.launcher.ui.launcher.screen.LauncherScreenViewModel

/**
 * Fills the launcher screen's page allocator with the stored cells, so the cells placed next find
 * the regions that are still free.
 */
internal class CellsLoader(private val viewModel: LauncherScreenViewModel) {
    suspend operator fun invoke() {
        val allocator = viewModel.gridController
        allocator.clearPagesFrom(0)
        viewModel.cellRepository.loadAllScreenCells().forEach { cell ->
            allocator.occupyRegion(cell.xGridPosition, cell.yGridPosition, cell.spanX, cell.spanY, allocator.getPageGrid(cell.page))
        }
    }
}
