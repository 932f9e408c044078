package app.base

import android.os.StatFs
import c20.s0_2
import com.cyridex.themify.ThemifyApplication
import i30.m_2
import i30.y_2
import iz.n_2
import kotlin.jvm.functions.Function0

/**
 * type 0 builds the memory cache; every other value builds the disk cache.
 */
class ImageCacheFactory(
    private val application: ThemifyApplication,
    private val type: Int,
) : Function0<Any> {



    override fun invoke(): Any {
        return when (type) {
            0 -> {
                val config = k8.b_2(application)
                // A fraction (0.35), not a byte count.
                config.b = MEMORY_CACHE_SIZE
                config.a()
            }

            else -> {

                val fileSystem = m_2.a
                val dispatcher = s0_2.b
                val directory = c6.j_2.t(n_2.f(application.cacheDir, "themify_image_cache"))
                val maxSize = directory.getMaxSize(MAX_DISK_SIZE)
                e8.k_2(maxSize, directory, fileSystem, dispatcher)

            }
        }

    }

    /**
     * size is a fraction of the volume's total capacity, then clamped. Example: 0.5 of 64 GB gives
     * 32 GB, capped at 250 MB; 0.5 of 16 MB gives 8 MB, raised to 10 MB.
     */
    private fun y_2.getMaxSize(size: Double): Long {
        if (size > 0.0) {
            try {
                val directory = this.i()
                // The directory must exist before StatFs can read its volume.
                directory.mkdir()
                val statFs = StatFs(directory.absolutePath)

                val available = statFs.blockCountLong * statFs.blockSizeLong

                return (size * available).toLong().coerceIn(DISK_CACHE_MIN_SIZE, DISK_CACHE_MAX_SIZE)
            } catch (e: Exception) {
            }
            // Use the minimum disk cache size.
            return DISK_CACHE_MIN_SIZE
        }
        // A non-positive fraction yields a 0-byte disk cache.
        return 0L
    }

    companion object {
        private const val MEMORY_CACHE_SIZE = 0.35
        private const val MAX_DISK_SIZE = 0.5
        private const val DISK_CACHE_MIN_SIZE = 10L * 1024 * 1024 // 10MB
        private const val DISK_CACHE_MAX_SIZE = 250L * 1024 * 1024 // 250MB
    }



}
