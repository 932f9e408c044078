package ui.model

/** The widget sheet before its widgets are loaded. */
object RenderWidgetInitial : RenderWidget
