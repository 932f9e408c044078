package jobs

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The coroutine dispatchers under the names their callers use. */
object CoroutineDispatchers {
    val io: CoroutineDispatcher get() = Dispatchers.IO
}
