package widgets

/** A theme widget cell before its widget is loaded. */
data object DefaultWidgetState : WidgetState()
