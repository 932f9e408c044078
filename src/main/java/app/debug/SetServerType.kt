/*
 * Converts a server selection into a BuildMode and stores it as the debug build flavor on the
 * repository's IO dispatcher.
 */
package app.debug

import app.model.BuildMode
import app.settings.model.ServerSelection
import app.sync5.DebugSettingsRepository
import com.cyridex.themify.feature.debug.DebugViewModel
import kotlinx.coroutines.withContext

suspend fun SetServerType(serverSelection: ServerSelection, model: DebugViewModel) {
    // Ordinal 0 gives PRODUCTION and 1 gives STAGE; any further ServerSelection constant throws
    // NoWhenBranchMatchedException.
    val buildMode = when (serverSelection.ordinal) {
        0 -> BuildMode.PRODUCTION
        1 -> BuildMode.STAGE
        else -> throw NoWhenBranchMatchedException()
    }
    val debugRepository = model.debugRepository as DebugSettingsRepository
    withContext(debugRepository.ioDispatcher) {
        debugRepository.setDebugBuildFlavor(buildMode)
    }
}
