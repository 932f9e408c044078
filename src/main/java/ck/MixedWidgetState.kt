package ck

import ui.widget.mixed.TimeState
import widget.WidgetOnScreenDate
import widget.WidgetOnScreenDayOfWeek
import widget.WidgetOnScreenTime

/** The mixed widget's state (time, day of the week, date), as the other widget view model names it. */
typealias MixedWidgetState = TimeState

/** The state before the widget's data is read: every text empty. */
fun MixedWidgetState(): MixedWidgetState =
    TimeState(WidgetOnScreenTime(""), WidgetOnScreenDayOfWeek(""), WidgetOnScreenDate(""))
