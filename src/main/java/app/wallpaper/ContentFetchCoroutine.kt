/*
 * Loads a stored file by name through FileRepository, trying the local copy first and mapping each
 * outcome through toFetchResult.
 */
package app.wallpaper

import repository.FileRepository
import app.storage.FetchComplete
import app.storage.StorageName
import app.util.toFetchResult
import kotlinx.coroutines.withContext

class ContentFetchCoroutine(private val wallpaperContentRepository: FileRepository) {

    suspend operator fun invoke(wallpaperName: StorageName): Any {
        val result = wallpaperContentRepository.loadFromLocal(wallpaperName)
        // A local outcome other than FetchComplete is returned at once; the remote load runs only
        // after a FetchComplete local result.
        if (result !is FetchComplete) {
            return toFetchResult(result)
        }
        return toFetchResult(
            withContext(wallpaperContentRepository.ioDispatcher) {
                wallpaperContentRepository.loadFromRemote(wallpaperName)
            }
        )
    }
}
