package userproperties

/** The analytics-share user property sender (binding 35), under the name the component's provider casts it to. */
typealias UserProperties = app.analytics3.AnalyticsShareTracker
