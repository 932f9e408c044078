/*
 * Looks up one stored content entry by its two keys and converts it to the item model.
 */
package app.sync5

import app.sync.toItemModel

internal class FetchItemCoroutine(
  private val repository: ContentRepositoryImpl,
  private val primaryKey: String,
  private val secondaryKey: String,
) {
  internal suspend fun run() =
      repository
          .contentLocalDataSource
          .fetchDetails(primaryKey, secondaryKey)
          .toItemModel()
}
