package app.cache

import android.app.ActivityManager
import android.content.Context
import android.content.pm.ApplicationInfo
import app.cache.NullBitmapPool
import compat.SystemServices

/**
 * Creates bitmap memory caches ([CacheBundle]) based on several options:
 *  - [cacheEnabled] - set to true to create a cache sized by [memoryFraction], otherwise an [UnboundedMemoryCache] is used
 *  - [memoryFraction] - share of the app's memory class to allocate to the memory cache. Set it to 0 and an
 *     [UnboundedMemoryCache] is used instead of a sized one.
 *     Default value - 15% on low-RAM devices, 20% otherwise.
 *     For large heap apps the large memory class is used.
 *  - [usePool] - set to true to use [ComposerDefaults], otherwise [NullBitmapPool] is used.
 */
class CacheConfig(val context: Context) {

    /**
     * A failed or null ActivityManager lookup throws inside the try, so the fraction falls back to
     * 0.2.
     */
    var memoryFraction = try {
        if (SystemServices.getSystemService(context, ActivityManager::class.java)!!.isLowRamDevice) 0.15 else 0.2
    } catch (e: Exception) {
        0.2
    }
    val cacheEnabled = true
    val usePool: Boolean = true

    fun createCache(): CacheBundle {
        val pool = if (usePool) ComposerDefaults() else NullBitmapPool()
        val cache = if (!cacheEnabled) UnboundedMemoryCache(pool) else {
            var cacheSize = 0
            if (memoryFraction > 0.0) {
                // Memory class in MB, kept at this value when it can't be read
                var memoryClass = 256
                try {
                    val activityManager = SystemServices.getSystemService(context, ActivityManager::class.java)!!
                    val largeHeap = (context.applicationInfo.flags and ApplicationInfo.FLAG_LARGE_HEAP) != 0
                    memoryClass = if (largeHeap) activityManager.largeMemoryClass else activityManager.memoryClass
                } catch (e: Exception) {
                }
                // Size is in bytes. For example, 0.2 × 256 × 1,048,576 = 53,687,091 after toInt
                // truncates the fraction.
                cacheSize = (memoryFraction * memoryClass * 1024.0 * 1024.0).toInt()
            }
            // A zero or negative fraction leaves the size at 0, which gives an unbounded cache
            // instead.
            if (cacheSize > 0) LruMemoryCache(cacheSize, pool) else UnboundedMemoryCache(pool)
        }
        // The same pool instance goes to both the cache and the bundle.
        return CacheBundle(cache, pool)
    }
}
