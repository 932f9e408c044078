package app.config

import dispatch.AppStore
import iconcache.IconCache
import app.sync5.WallpaperContentRepository
import kotlinx.coroutines.CoroutineDispatcher
import repository.CellRepository
import repository.FileRepository

/**
 * The launcher screen's screen-flow use case (the view model's getScreenFlowUseCase): the sources
 * the screen's state is combined from (the installed applications of the launcher interactor, the
 * stored cells, the wallpaper) and the dispatcher the combining runs on.
 */
class LauncherConfig(
    val cellRepository: CellRepository,
    val fileRepository: FileRepository,
    val iconCache: IconCache,
    val wallpaperRepository: WallpaperContentRepository,
    val appRepository: AppStore,
    val dispatcherDefault: CoroutineDispatcher,
)
