package app.sync5

import app.storage.CacheSize

internal class ClearCacheCoroutine2(
  private val cacheHolder: ImageRepository,
) {
  suspend fun run() {
    val holder = cacheHolder.localDataSource.primary
    holder.first.cacheDir.deleteRecursively()
    // Publishes a zero cache size once the directory is deleted.
    holder.secondary.send(CacheSize(0, "0B"))
  }
}
