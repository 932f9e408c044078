/*
 * Updates every stored MIXED-category widget with the current time, day of week and date. It loads
 * the widgets and takes one time snapshot. It then saves copies whose data is replaced by a single
 * MixedData, shared by all of them.
 */
package app.widget2

import app.widgets.WidgetRepository
import app.time.TimeProvider as TimeManager
import widget.WidgetOnScreenDate
import widget.WidgetOnScreenDayOfWeek
import widget.WidgetOnScreenTime
import widget.MixedData
import widget.WidgetCategory

class WidgetRefresher(
    private val widgetRepository: WidgetRepository,
    private val timeManager: TimeManager
) {

    suspend fun refreshWidgets() {
        val widget = widgetRepository.loadWidgets(WidgetCategory.MIXED)
        // With no stored widgets it returns before reading the clock or saving anything.
        if (widget.isEmpty()) return
        val mixedData = timeManager.getTimeSnapshot().let { timeSnapshot ->
            MixedData(
                WidgetCategory.MIXED,
                WidgetOnScreenTime(timeSnapshot.time),
                WidgetOnScreenDayOfWeek(timeSnapshot.dayOfWeek),
                WidgetOnScreenDate(timeSnapshot.date)
            )
        }
        widgetRepository.saveWidgets(
            widget.map { previewWidget ->
                previewWidget.copy(
                    data = mixedData
                )
            }
        )
    }
}
