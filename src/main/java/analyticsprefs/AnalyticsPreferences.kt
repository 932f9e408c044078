package analyticsprefs

/** The user preferences over the analytics store, under the name the component's provider builds them by. */
typealias AnalyticsPreferences = app.flow.UserPreferences
