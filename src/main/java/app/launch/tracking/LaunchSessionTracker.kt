/*
 * logLaunch sends screenInfo to the analytics listener only while the launch repository's second
 * daily flag is false, then sets that flag so later calls return early.
 */
package app.launch.tracking

import repository.LaunchRepository
import repository.AnalyticsRepository
import app.screen.ScreenInfo
import app.sync5.EventRepository
import app.sync5.LaunchDataRepository

class LaunchSessionTracker (
    private val analyticsRepository: AnalyticsRepository,
    private val launchRepository: LaunchRepository
) {
    suspend fun logLaunch(screenInfo: ScreenInfo) {
        val isCurrent = (launchRepository as LaunchDataRepository).runSecondDaily()
        if (isCurrent) return
        (analyticsRepository as EventRepository).listener(screenInfo)
        (launchRepository as LaunchDataRepository).setSecondDaily(true)
    }
}
