package app.sync5

import app.icons.ThemeInstaller
import download.DownloadQuery

suspend fun ThemeRepository.SendRequestContinuation(target: DownloadQuery) {
    (themeRemoteDataSource.installer as ThemeInstaller).installWallpaper(target)
}
