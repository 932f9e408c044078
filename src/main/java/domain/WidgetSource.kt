package domain

/** The widget repository (binding 200), under the name the component's providers cast it to. */
typealias WidgetSource = repository.ThemifyWidgetRepository
