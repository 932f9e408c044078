package app.icons

import app.result.Result
import download.DownloadQuery
import java.io.File

/** Downloads a theme's parts into the app's files: icons, wallpaper, live wallpaper and widget backgrounds. */
interface ThemeComponentInstaller {
    suspend fun installThemeIcons(matchedApps: List<DownloadQuery>)
    suspend fun installUniversalIcons(firstrunApps: List<DownloadQuery>)
    suspend fun installWallpaper(dq: DownloadQuery)
    suspend fun downloadLiveWallpaper(dq: DownloadQuery): Result<File>
    suspend fun downloadBitmap(dq: DownloadQuery): Result<File>
    suspend fun installWidgetBackgrounds(widgetBackgrounds: List<DownloadQuery>)
}
