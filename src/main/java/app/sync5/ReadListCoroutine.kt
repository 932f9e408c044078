/*
 * Maps the local data source's files to versions with FileMapper and returns the mapped result.
 */
package app.sync5

import mapping.FileMapper

suspend fun ContentRepositoryImpl2.getFileVersions() =
    FileMapper.toVersions(contentLocalDataSource.getFiles())
