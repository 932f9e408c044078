package apps

/** Package name of a default dock application (from default_dock_panel_apps.json). */
typealias DockPanelApplicationId = String

/** Activity name of a default dock application; blank when any launcher activity of the package will do. */
typealias DockPanelApplicationEntryPath = String
