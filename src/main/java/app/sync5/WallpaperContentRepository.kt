package app.sync5

import app.icons.ThemeComponentInstaller
import app.result.Result
import app.settings.kind.Wallpaper
import app.storage.FileStoragePath
import download.DownloadQuery
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/**
 * The wallpaper the app applied (the path of its file, which the launcher background and the live
 * wallpaper service show) and the downloads of still and live wallpaper files.
 */
class WallpaperContentRepository(
    val wallpaperDataSource: WallpaperLocalDataSource,
    val remoteDataSource: ThemeComponentInstaller,
    val ioDispatcher: CoroutineDispatcher,
) {
    /** The applied wallpaper's path, re-emitted when it changes. */
    val contentFlow: Flow<Wallpaper> = wallpaperDataSource.valueFlow.map { Wallpaper(it) }

    /** The applied wallpaper's path; empty when none was applied. */
    suspend fun fetchContent(): String = withContext(ioDispatcher) { wallpaperDataSource.fetchValue() }

    /** Stores [path] as the applied wallpaper's file. */
    suspend fun saveContent(path: FileStoragePath) = withContext(ioDispatcher) { wallpaperDataSource.saveValue(path.value) }

    /** Downloads the still wallpaper image [key] names into the app's files. */
    suspend fun fetchByKey(key: DownloadQuery): Result<File> = pollWallpaper(key)

    /** Downloads the live wallpaper video [filter] names into the app's files. */
    suspend fun fetchWithParam(filter: DownloadQuery): Result<File> = fetchWallpapers(filter)
}
