package userproperties

/** The analytics-share user property sender (binding 35), under the name the component's provider builds it by. */
typealias UserPropertiesImpl = app.analytics3.AnalyticsShareTracker
