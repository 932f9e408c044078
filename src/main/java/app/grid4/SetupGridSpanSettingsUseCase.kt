package app.grid4

import app.grid3.GridPageAllocator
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
}
