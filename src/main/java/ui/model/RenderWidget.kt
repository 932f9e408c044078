package ui.model

/** What the widget sheet shows: the list of widgets or the details of one. */
interface RenderWidget
