package app.repository

/** The widget repository (binding 200), under the name its readers in this package import. */
typealias ThemifyWidgetRepository = app.widgets.WidgetRepository
