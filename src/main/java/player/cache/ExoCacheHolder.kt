/*
 * Builds one media3 SimpleCache in the exoplayer folder under the app's cache directory during
 * construction, and keeps it in cache for CacheProvider callers. It evicts least recently used
 * content beyond 64 MiB.
 */
package player.cache

import android.content.Context
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import java.io.File
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache

class ExoCacheHolder(
    val context: Context,
    ioDispatcher: CoroutineDispatcher,
) : CacheProvider {

    var cache: SimpleCache? = null

    init {
        CoroutineScope(SupervisorJob() + ioDispatcher)
        ensureCache()
    }

    fun ensureCache() {
        // Once cache is set, later calls return at once. SimpleCache allows only one instance per
        // folder, so building a second one would fail.
        if (cache != null) return
        // The eviction limit is 64L * 1024L * 1024L = 67,108,864 bytes, and
        // StandaloneDatabaseProvider keeps the cache index in a database.
        cache = SimpleCache(
            File(context.cacheDir, "exoplayer"),
            LeastRecentlyUsedCacheEvictor(64L * 1024L * 1024L),
            StandaloneDatabaseProvider(context),
        )
    }
}
