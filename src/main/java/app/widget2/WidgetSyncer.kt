/*
 * Stamps every stored TIME widget with the current time. It loads the widgets on the repository's
 * IO dispatcher, gives each one the same new WidgetTime value, and saves the list back on that
 * dispatcher.
 */
package app.widget2

import app.sync5.WidgetDataSource
import app.time.TimeProvider as TimeFormatter
import app.time.TimeProvider as TimeSource
import app.widgets.WidgetRepository as ThemifyWidgetRepository
import widget.WidgetOnScreenTime
import kotlinx.coroutines.withContext
import widget.LazyPlaceable
import widget.WidgetTime

class WidgetSyncer(
    private val widgetRepository: ThemifyWidgetRepository,
    private val timeManager: TimeSource,
) {
    suspend fun syncWidgets() {
        val repo = widgetRepository as WidgetDataSource
        val existingWidgets = withContext(repo.ioDispatcher) {
            repo.loadWidgets(LazyPlaceable.TIME)
        }
        // With no TIME widgets, it returns before reading the clock or saving anything.
        if (existingWidgets.isEmpty()) return
        val currentTime = (timeManager as TimeFormatter).getCurrentTime()
        val newWidgetState = WidgetTime(LazyPlaceable.TIME, WidgetOnScreenTime(currentTime))
        val updatedWidgets = existingWidgets.map { widget ->
            widget.copy(data = newWidgetState)
        }
        withContext(repo.ioDispatcher) {
            repo.saveWidgets(updatedWidgets)
        }
    }
}
