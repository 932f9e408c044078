package repository

/** The widget repository (binding 200), under the name the application component imports. */
typealias ThemifyWidgetRepository = app.widgets.WidgetRepository
