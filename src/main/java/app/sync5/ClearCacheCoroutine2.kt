/*
 * Deletes the app's cache directory, then sends a zero cache size on the channel stored next to
 * the Context.
 */
package app.sync5

import android.content.Context
import app.launcher2.DataHolder
import app.storage.CacheSize
import kotlinx.coroutines.channels.SendChannel

internal class ClearCacheCoroutine2(
  private val cacheHolder: ImageRepository,
) {
  suspend fun run() {
    // The holder's first value is the Context and its second is the size channel.
    val holder = cacheHolder.fileLocalDataSource.first as DataHolder
    (holder.first as Context).cacheDir.deleteRecursively()
    (holder.second as SendChannel<CacheSize>).send(CacheSize(0, "0B"))
  }
}
