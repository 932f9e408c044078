/*
 * Holds a session's buffered source, opening it lazily from the initializer on first access.
 */
package wallpaper

import app.util.BitmapConfigs
import okio.BufferedSource
import preferences.PreferenceKeys

class SessionHolder(
        source: BufferedSource?,
        private val initializer: () -> BufferedSource,
        cache: PreferenceKeys
) : SessionSource() {

    private var current: BufferedSource? = source

    private var closed = false

    override val source: BufferedSource
        get() {
            synchronized(this) {
                check(!closed) { "closed" }
                // Opens the source from the initializer when none is held yet.
                return current ?: initializer().also { current = it }
            }
        }

    override val cache: PreferenceKeys = cache

    @Synchronized
    override fun close() {
        // Marking closed first makes any later read of source fail its check instead of reopening.
        closed = true
        current?.let {
            BitmapConfigs.closeQuietly(it)
        }
    }
}
