/*
 * Resolves a cell's icon file path: it builds a MatchedIconFile from the cell id's unique value
 * and activity name, runs ThemeIconFilesCoroutine on the repository's IO dispatcher, and wraps the
 * resulting storage path in an IconPath.
 */
package app.syvifen

import app.grid.model.Cell
import app.grid.model.IconPath
import app.storage.FileStoragePath
import app.storage.MatchedIconFile
import app.sync5.ImageRepository
import app.sync5.ThemeIconFilesCoroutine
import kotlinx.coroutines.withContext

class FetchValueJob(
    private val service: CellIconUpdater
) {
    suspend fun fetchValue(cell: Cell): IconPath {
        val repository = service.fileRepository as ImageRepository
        val cellId = cell.id
        val matchedIconFile = MatchedIconFile(cellId.uniqueValue, cellId.activityName)
        val threadIconFilesCoroutine = ThemeIconFilesCoroutine(repository, matchedIconFile)
        val value = withContext(repository.ioDispatcher) { threadIconFilesCoroutine() }
        val path = (value as FileStoragePath).path
        return IconPath(path)
    }
}
