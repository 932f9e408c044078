package app.widget

/** A widget cell's span along one axis, in grid cells. */
typealias WidgetSpan = Int
