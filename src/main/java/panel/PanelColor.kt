package panel

/** The colour of the banner debug panel, under the name the banner type imports. */
typealias PanelColor = app.flow10.ConfigLogger
