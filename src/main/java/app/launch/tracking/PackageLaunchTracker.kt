/*
 * The same check-then-set pattern as LaunchSessionTracker, but on the first daily flag: the screen
 * grid is dispatched as an event only while that flag is false, and the flag is set afterwards.
 */
package app.launch.tracking

import repository.LaunchRepository
import repository.AnalyticsRepository
import app.screen.ScreenGrid
import app.sync5.EventRepository
import app.sync5.LaunchDataRepository

class PackageLaunchTracker (
    private val analyticsRepository: AnalyticsRepository,
    private val launchRepository: LaunchRepository
) {
    suspend fun logLaunch(screen: ScreenGrid) {
        val isCurrent = (launchRepository as LaunchDataRepository).runFirstDaily()
        if (isCurrent) return
        (analyticsRepository as EventRepository).dispatchEvent(screen)
        (launchRepository as LaunchDataRepository).setFirstDaily(true)
    }
}
