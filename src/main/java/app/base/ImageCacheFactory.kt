/*
 * Builds a new Coil image cache on each invoke call, chosen by the type given at construction: 0
 * gives an in-memory cache, and any other value gives a disk cache under the app cache directory.
 * The disk size is half the size of the volume holding that directory, clamped by the companion
 * limits.
 */
package app.base

import android.os.StatFs
import coil.disk.DiskCache
import coil.memory.MemoryCache
import kotlinx.coroutines.Dispatchers
import com.cyridex.themify.ThemifyApplication
import okio.FileSystem
import okio.Path
import okio.Path.Companion.toOkioPath
import kotlin.jvm.functions.Function0

class ImageCacheFactory(
    private val application: ThemifyApplication,
    private val type: Int,
) : Function0<Any> {



    override fun invoke(): Any {
        return when (type) {
            0 -> {
                val config = MemoryCache.Builder(application)
                config.maxSizePercent(MEMORY_CACHE_SIZE)
                config.build()
            }

            else -> {

                val fileSystem = FileSystem.SYSTEM
                val dispatcher = Dispatchers.IO
                val directory = application.cacheDir.resolve("themify_image_cache").toOkioPath()
                val maxSize = directory.getMaxSize(MAX_DISK_SIZE)
                DiskCache.Builder().directory(directory).fileSystem(fileSystem).cleanupDispatcher(dispatcher).maxSizeBytes(maxSize).build()

            }
        }

    }

    private fun Path.getMaxSize(size: Double): Long {
        if (size > 0.0) {
            try {
                val directory = this.toFile()
                // StatFs needs an existing path, so the directory is created first; mkdir on an
                // existing directory leaves it as is.
                directory.mkdir()
                val statFs = StatFs(directory.absolutePath)

                val available = statFs.blockCountLong * statFs.blockSizeLong

                // The block count covers the whole volume, not only free space. Example: a 64 GB
                // volume times 0.5 is 32 GB, clamped down to 250 MB; a 16 MB volume gives 8 MB,
                // raised to 10 MB.
                return (size * available).toLong().coerceIn(DISK_CACHE_MIN_SIZE, DISK_CACHE_MAX_SIZE)
            } catch (e: Exception) {
            }
            // Use the minimum disk cache size.
            return DISK_CACHE_MIN_SIZE
        }
        // A fraction of zero or less makes the disk cache size zero.
        return 0L
    }

    companion object {
        private const val MEMORY_CACHE_SIZE = 0.35
        private const val MAX_DISK_SIZE = 0.5
        private const val DISK_CACHE_MIN_SIZE = 10L * 1024 * 1024 // 10MB
        private const val DISK_CACHE_MAX_SIZE = 250L * 1024 * 1024 // 250MB
    }



}
