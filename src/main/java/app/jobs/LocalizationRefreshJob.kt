/*
 * Switches to the localization repository's ioDispatcher, runs a SetDebugModeAction built with
 * false and null there, and suspends the caller until that block returns.
 */
package app.jobs

import app.sync5.LocalizationRepository
import app.sync5.SetDebugModeAction
import app.themelist.CoroutineUtils

internal class LocalizationRefreshJob(private val dependencies: StartupDependencies) {
    suspend fun run() = with(dependencies.localizationContentRepository as LocalizationRepository) {
        kotlinx.coroutines.withContext(ioDispatcher, SetDebugModeAction(this, false, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)
    }
}
