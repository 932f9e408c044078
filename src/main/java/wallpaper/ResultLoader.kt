/*
 * Decodes a wallpaper from a session's source, allowing only as many concurrent loads as the
 * shared semaphore has permits.
 */
package wallpaper

import app.util.BitmapConfigs
import app.viewtarget.DecodeOptions
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import kotlin.coroutines.EmptyCoroutineContext

class ResultLoader(
        private val source: SessionSource,
        private val decoder: DecodeOptions,
        private val mutex: Semaphore,
        private val cache: LoaderConfig
) : Loader {
	override suspend fun load(): WallpaperResult {
	return mutex.withPermit {
		// Cancellation can interrupt the blocking decode, and the image source is closed even if
		// decoding throws.
		runInterruptible(EmptyCoroutineContext) {
			val imageSource = BitmapConfigs.imageSource(source.source)
			try {
				loadInternal(imageSource, source)
			} finally {
				BitmapConfigs.closeQuietly(imageSource)
			}
		}
	}
}
}
