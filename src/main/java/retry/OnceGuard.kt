/*
 * runOnce reads the executed flag while holding the mutex and returns it; nothing in runOnce sets
 * the flag.
 */
package retry

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.sync.Mutex

class OnceGuard {

    val mutex = Mutex()
    @JvmField val executed = AtomicBoolean(false)

    suspend fun runOnce(): Boolean {
        mutex.lock()
        try {
            return executed.get()
        } finally {
            mutex.unlock()
        }
    }
}
