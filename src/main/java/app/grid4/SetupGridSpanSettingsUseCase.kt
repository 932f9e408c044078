package app.grid4

import app.grid.model.LauncherGridSpan
import app.grid3.GridPageAllocator
import app.sync5.CellRepositoryImpl
import repository.CellRepository

/** Stores the launcher grid's size and sets the page allocator's grid to it. */
class SetupGridSpanSettingsUseCase(
    private val cellRepository: CellRepository,
    private val gridController: GridPageAllocator,
) {
    suspend fun saveGridSpanSettings(xGridSpan: Int, yGridSpan: Int) {
        cellRepository.saveGridSpan(xGridSpan, yGridSpan)
        gridController.setGridSpan(xGridSpan, yGridSpan)
    }

    /**
     * Stores the grid's size as [xGridSpan] by [yGridSpan] only if none is stored yet, and sets the
     * page allocator's grid to the size stored then: a size the screen stored meanwhile is kept.
     * If the write fails, the grid is set to [xGridSpan] by [yGridSpan], as [saveGridSpanSettings] does.
     */
    suspend fun saveDefaultGridSpanSettings(xGridSpan: Int, yGridSpan: Int): LauncherGridSpan {
        val stored = (cellRepository as CellRepositoryImpl).localDataSource.secondary.requestDataIfUnset(xGridSpan, yGridSpan)
        val span = stored?.let { LauncherGridSpan(it.xGridSpan, it.yGridSpan) } ?: LauncherGridSpan(xGridSpan, yGridSpan)
        gridController.setGridSpan(span.xGridSpan, span.yGridSpan)
        return span
    }
}
