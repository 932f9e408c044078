/*
 * Applies a wallpaper that comes from the default launcher. It looks up the file locally by name
 * and applies it with the default appearance when it is found.
 */
package app.wallpaper4

import app.logging.DebugLog
import repository.FileRepository
import app.settings.kind.DefaultAppearance
import app.storage.FetchComplete
import app.storage.StorageCheckYes
import app.storage.WallpaperFile as StorageName
import app.wallpaper.ApplyWallpaperUseCase

class WallpaperLoader(
    private val fileRepository: FileRepository,
    private val applyWallpaperUseCase: ApplyWallpaperUseCase,
) : suspend (WallpaperSource) -> Unit {

    override suspend fun invoke(source: WallpaperSource) {
        // Any other kind of source ends the call with no effect.
        val fromDefaultLauncher = source as? WallpaperFromDefaultLauncher ?: return
        DebugLog.log()
        // Only the part after the last slash is used as the file name: "dir/sub/wall.png" is
        // looked up as "wall.png", and a path with no slash is used whole.
        when (
            val fetchState = fileRepository.loadFromLocal(
                StorageName(fromDefaultLauncher.path.value.substringAfterLast("/")),
            )
        ) {
            is StorageCheckYes -> {
                DebugLog.log()
                applyWallpaperUseCase.applyWallpaper(
                    fetchState.storagePath,
                    DefaultAppearance,
                )
            }
            // FetchComplete only logs. Every other state falls through to the empty branch and
            // does nothing.
            FetchComplete -> {
                DebugLog.log()
            }
            else -> {}
        }
    }
}
