package app.widget

/** A theme widget's kind, which includes its text alignment, under the name the installer uses. */
typealias Alignment = widget.WidgetType
