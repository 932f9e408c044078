/*
 * Writes the logging flag through the debug settings repository, running the write on that
 * repository's own IO dispatcher.
 */
package app.debug

import app.sync5.DebugSettingsRepository
import com.cyridex.themify.feature.debug.DebugViewModel
import kotlinx.coroutines.withContext

suspend fun ApplyLoggingOption(model: DebugViewModel, enabled: Boolean) {
    // The cast throws ClassCastException if the model holds another repository implementation.
    val debugRepository = model.debugRepository as DebugSettingsRepository
    withContext(debugRepository.ioDispatcher) {
        debugRepository.setLoggingEnabled(enabled)
    }
}
