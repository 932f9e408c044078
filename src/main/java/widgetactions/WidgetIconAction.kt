package widgetactions

/** The localization loader that skips the meta check, under the name the component's catalog store branch uses. */
typealias WidgetIconAction = app.localization.LocalizationFetcher
