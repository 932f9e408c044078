package share

/** The device details of the settings screen (binding 215), under the name the component's provider builds. */
typealias ShareHelper = app.analytics6.AnalyticsDependencies
