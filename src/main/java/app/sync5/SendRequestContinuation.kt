package app.sync5

import app.icons.ThemeInstaller
import download.DownloadQuery

/**
 * Passes the download query to installWallpaper on the first remote theme source.
 */
suspend fun ThemeRepository.SendRequestContinuation(target: DownloadQuery) {
    (themeRemoteDataSource.first as ThemeInstaller).installWallpaper(target)
}
