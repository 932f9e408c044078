package themestate

/** The theme details screen renders its preview pages: the details screens' Render state. */
typealias Render = app.preview.Render
