package repository

/**
 * The widget repository (binding 200), under the name the application component imports. An
 * interface rather than an alias so that the Java view-model factory can name it too; the widget
 * repository's implementation implements it.
 */
interface ThemifyWidgetRepository : app.widgets.WidgetRepository
