/*
 * Passes the query to the remote data source's live-wallpaper download and returns its result.
 */
package app.sync5

import download.DownloadQuery

suspend fun WallpaperContentRepository.fetchWallpapers(filter: DownloadQuery) =
    remoteDataSource.downloadLiveWallpaper(filter)
