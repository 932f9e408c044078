/*
 * Passes a grid span's column and row counts to requestData on the secondary local data source.
 */
package app.sync5

import app.grid.model.LauncherGridSpan

internal class UpdateSizeCoroutine(
  private val holder: CellRepositoryImpl,
  private val size: LauncherGridSpan,
) {
  suspend fun run() {
    holder.localDataSource.secondary.requestData(
      size.xGridSpan,
      size.yGridSpan
    )
  }
}
