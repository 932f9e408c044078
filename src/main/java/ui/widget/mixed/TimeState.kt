/*
 * Immutable snapshot of the time, weekday and date shown on screen.
 */
package ui.widget.mixed

import widget.WidgetOnScreenDate
import widget.WidgetOnScreenDayOfWeek
import widget.WidgetOnScreenTime

data class TimeState(
    val time: WidgetOnScreenTime,
    val dayOfWeek: WidgetOnScreenDayOfWeek,
    val date: WidgetOnScreenDate,
) {
    /**
     * Prints the label State rather than TimeState; equality and hashing still come from the data
     * class.
     */
    override fun toString(): String {
        return "State(time=" + time +
                ", dayOfWeek=" + dayOfWeek +
                ", date=" + date + ")"
    }
}
