package app.screen

/** The screen user properties the analytics user-property set ([app.json.model.AppProperties]) sends: its screen listener. */
typealias ScreenProperties = ScreenListener
