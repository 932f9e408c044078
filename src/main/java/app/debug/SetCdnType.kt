/*
 * Converts a CDN selection into a CdnType and stores it through the debug settings repository on
 * its IO dispatcher.
 */
package app.debug

import app.model.CdnType
import app.settings.model.CdnSelection
import app.sync5.DebugSettingsRepository
import com.cyridex.themify.feature.debug.DebugViewModel
import kotlinx.coroutines.withContext

suspend fun SetCdnType(model: DebugViewModel, cdnSelection: CdnSelection) {
    // Matched by position, not name: ordinal 2 yields WW, and a fifth CdnSelection constant would
    // throw NoWhenBranchMatchedException before anything is written.
    val cdnType: CdnType = when (cdnSelection.ordinal) {
        0 -> CdnType.DEFAULT
        1 -> CdnType.SERVER
        2 -> CdnType.WW
        3 -> CdnType.CHINA
        else -> throw NoWhenBranchMatchedException()
    }
    val debugRepository = model.debugRepository as DebugSettingsRepository
    withContext(debugRepository.ioDispatcher) {
        debugRepository.setCDNType(cdnType)
    }
}
