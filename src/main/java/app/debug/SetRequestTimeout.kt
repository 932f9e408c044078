/*
 * Stores a request timeout, kept as text, through the debug settings repository on its IO
 * dispatcher.
 */
package app.debug

import app.sync5.DebugSettingsRepository
import com.cyridex.themify.feature.debug.DebugViewModel
import kotlinx.coroutines.withContext

suspend fun SetRequestTimeout(timeout: String, model: DebugViewModel) {
    // Empty input and values below the 30000 minimum fall back to "30000"
    val value = timeout.ifEmpty { "30000" }
    // For example "45000" is kept while "100" becomes "30000"; non-numeric text makes toLong throw
    // NumberFormatException.
    val validTimeout = if (value.toLong() >= 30000) value else "30000"
    val debugRepository = model.debugRepository as DebugSettingsRepository
    withContext(debugRepository.ioDispatcher) {
        debugRepository.setRequestTimeout(validTimeout)
    }
}
