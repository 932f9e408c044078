package player.cache

import android.content.Context
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import java.io.File
import androidx.media3.database.StandaloneDatabaseProvider as c_2
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor as t_2
import androidx.media3.datasource.cache.SimpleCache as w_2

class ExoCacheHolder(
    val context: Context,
    ioDispatcher: CoroutineDispatcher,
) : CacheProvider {

    var cache: w_2? = null

    init {
        CoroutineScope(SupervisorJob() + ioDispatcher)
        ensureCache()
    }

    /**
     * Creates the cache at most once; later calls return early while it is non-null, so one
     * instance is reused.
     */
    fun ensureCache() {
        if (cache != null) return
        cache = w_2(
            File(context.cacheDir, "exoplayer"),
            t_2(64L * 1024L * 1024L),
            c_2(context),
        )
    }
}
