/*
 * Downloads a bitmap for the given query through the repository's remote data source.
 */
package app.sync5

import download.DownloadQuery

suspend fun WallpaperContentRepository.pollWallpaper(key: DownloadQuery) =
    remoteDataSource.downloadBitmap(key)
